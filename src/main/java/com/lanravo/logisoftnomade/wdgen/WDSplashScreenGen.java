/*
 * Supplies fixed splash screen settings through IWDSplashScreen: the background and logo
 * drawables, the title and loading message strings, a loading animation, the label and background
 * colours, and no gradient object.
 */
package com.lanravo.logisoftnomade.wdgen;

import com.lanravo.logisoftnomade.R;

import fr.pcsoft.wdjava.core.application.IWDSplashScreen;
import fr.pcsoft.wdjava.ui.style.degrade.IWDDegrade;

public class WDSplashScreenGen implements IWDSplashScreen
{
	@Override
	public int getIdImageFond()
	{
		return R.drawable.s_p_l_a_s_c_r_e_e_n________4;
	}
	@Override
	public int getModeAffichageImageFond()
	{
		return 8;
	}
	@Override
	public int getIdNomApplication()
	{
		return R.string.splashscreen_title;
	}
	@Override
	public int getIdInfoVersion()
	{
		return 0;
	}
	@Override
	public int getIdLogo()
	{
		return R.drawable.logo_lsn_114_3;
	}
	@Override
	public boolean isAvecAnimationChargement()
	{
		return true;
	}
	@Override
	public int getIdMessageChargement()
	{
		return R.string.splashscreen_message;
	}
	@Override
	public int getCouleurLibelle()
	{
		// 16777215 equals 0xFFFFFF, with all 24 low bits set; getCouleurFond returns the same
		// value.
		return 16777215;
	}
	@Override
	public IWDDegrade getFondDegrade()
	{
		return null;
	}
	@Override
	public int getCouleurFond()
	{
		return 16777215;
	}
}
