/*
 * Stand-in for the fr.pcsoft.wdjava runtime, which no registry serves (see README, "Stand-ins").
 * The launcher activity: shows the splash screen, then starts the project (init, then run).
 */
package fr.pcsoft.wdjava.core.application;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class WDAbstractLanceur extends Activity implements Runnable
{
	public abstract void init();

	@Override
	public abstract void run();

	@Override
	protected void onCreate(Bundle etat)
	{
		super.onCreate(etat);
		WDProjet.setContexte(getApplicationContext());
		afficherSplashScreen();
		init();
		run();
	}

	/** L'écran d'accueil généré (WDSplashScreenGen, à côté du lanceur) : logo, nom, message. */
	private void afficherSplashScreen()
	{
		IWDSplashScreen splash;
		try
		{
			splash = (IWDSplashScreen) Class.forName(getClass().getPackage().getName() + ".WDSplashScreenGen").getDeclaredConstructor().newInstance();
		}
		catch (ReflectiveOperationException e)
		{
			return;
		}
		LinearLayout vue = new LinearLayout(this);
		vue.setOrientation(LinearLayout.VERTICAL);
		vue.setGravity(Gravity.CENTER);
		vue.setBackgroundColor(couleur(splash.getCouleurFond()));
		ImageView logo = new ImageView(this);
		logo.setImageResource(splash.getIdLogo());
		vue.addView(logo);
		for (int idTexte : new int[] { splash.getIdNomApplication(), splash.getIdMessageChargement() })
		{
			TextView texte = new TextView(this);
			texte.setText(idTexte);
			texte.setTextColor(couleur(splash.getCouleurLibelle()));
			vue.addView(texte);
		}
		setContentView(vue);
	}

	/** Couleur du runtime (rouge + vert * 256 + bleu * 65536) vers Android. */
	private static int couleur(int couleurWL)
	{
		return Color.rgb(couleurWL & 0xFF, (couleurWL >> 8) & 0xFF, (couleurWL >> 16) & 0xFF);
	}
}
