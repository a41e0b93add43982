/*
 * Static procedures that maintain equipment and site records held in HyperFileSQL files: they
 * build site paths, generate row IDs, compute scheduled control dates, recompute status codes, add
 * control operations, cascade deletions and check material codes. Almost all data passes through
 * the files' shared record buffers and current positions rather than through parameters. Several
 * procedures read the current record of mat_aff, comp_aff, sites, opct_aff or lst_corr and expect
 * the caller to have positioned it. Many also leave those positions moved when they return. Each
 * procedure with a body calls initExecProcGlobale first and finExecProcGlobale in a finally block,
 * so the pair runs on every return or exception.
 */
package com.lanravo.logisoftnomade.wdgen;

/**
 * Holds only static procedures; initExecProcGlobale and finExecProcGlobale are not declared here
 * and are called unqualified, so they come from the inherited base class.
 */
class GWDCPProceduresGlobales extends fr.pcsoft.wdjava.core.application.WDCollProcAndroid
{

	/**
	 * Returns the full ancestor path of the site with ID vWD_Num_Site, from the top-level site
	 * down to that site, joined by vWD_Separateur. It seeks the site and recurses on its site_pere
	 * until it reaches a site whose site_pere is "0". When it returns, the sites buffer holds the
	 * last ancestor read, not the requested site.
	 */
	public static fr.pcsoft.wdjava.core.WDObjet fWD_site_Complet(fr.pcsoft.wdjava.core.WDObjet vWD_Num_Site
, fr.pcsoft.wdjava.core.WDObjet vWD_Separateur)
	{
		// The name passed here is paired with finExecProcGlobale in the finally block below,
		// including on recursive calls.
		initExecProcGlobale("Site_Complet");
		try
		{
			// The site name is copied into a local before recursing, because each recursive call
			// seeks another record into the same sites buffer and overwrites nom.
			fr.pcsoft.wdjava.core.WDObjet vWD_Nom_Site = new fr.pcsoft.wdjava.core.types.WDChaineU();
			// Seeks the first sites record whose id_site equals the requested number; hTrouve
			// below reports whether one was found.
			fr.pcsoft.wdjava.api.WDAPIHF.hLitRecherchePremier(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("sites")
, fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent("id_site")
, vWD_Num_Site);
			// An unknown site yields an empty string. Inside a recursion this means a missing
			// ancestor. Example: site C has parent B, and B's parent is missing; the missing level
			// gives "", so the result is " \ B \ C", with a leading separator.
			if (fr.pcsoft.wdjava.api.WDAPIHF.hTrouve(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("sites")).getBoolean())
			{
				vWD_Nom_Site.setValeur(fr.pcsoft.wdjava.api.WDAPIChaine.sansEspace(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("sites").getRubriqueSansCasseNiAccent("nom")));
				// The trimmed site_pere is compared with the text "0". Only that exact value ends
				// the recursion, so the chain of parents must end at a site whose parent field
				// reads "0".
				if (fr.pcsoft.wdjava.api.WDAPIChaine.sansEspace(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("sites").getRubriqueSansCasseNiAccent("site_pere")).opDiff("0"))
				{
					// site_pere is cloned before the call because the recursive seek replaces the
					// buffer it belongs to. Example with the default separator: C's parent is B,
					// and B's parent is A with site_pere "0". A returns "A", B returns "A \ B",
					// and C returns "A \ B \ C".
					return fWD_site_Complet(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("sites").getRubriqueSansCasseNiAccent("site_pere").getClone()
, vWD_Separateur).opPlus(vWD_Separateur).opPlus(vWD_Nom_Site);
				}
				else
				{
					// Top-level site: only its trimmed name is returned, with no separator.
					return fr.pcsoft.wdjava.api.WDAPIChaine.sansEspace(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("sites").getRubriqueSansCasseNiAccent("nom"));
				}
			}
			else
			{
				return new fr.pcsoft.wdjava.core.types.WDChaineU("");
			}
		}
		finally
		{
			// Runs on every return path, including those reached from inside the recursion.
			finExecProcGlobale();
		}
	}

	/**
	 * Same as the two-argument form, with a space-backslash-space separator between levels.
	 */
	public static fr.pcsoft.wdjava.core.WDObjet fWD_site_Complet(fr.pcsoft.wdjava.core.WDObjet vWD_Num_Site)
	{
		return fWD_site_Complet(vWD_Num_Site
, new fr.pcsoft.wdjava.core.types.WDChaineU(" \\ "));
	}

	/**
	 * Builds a text key for new rows from the system date, the system time, the project value
	 * vWD_Lancement_Application and a random number.
	 */
	public static fr.pcsoft.wdjava.core.WDObjet fWD_creer_ID_Unique()
	{
		initExecProcGlobale("Creer_ID_Unique");
		try
		{
			fr.pcsoft.wdjava.core.WDObjet vWD_Cle = new fr.pcsoft.wdjava.core.types.WDChaineU();
			// The parts are appended in order: date, time, project launch value, then hasard(999)
			// formatted with "03d" so it always takes at least three digits. Example: a random
			// value of 7 is appended as "007".
			vWD_Cle.setValeur((fr.pcsoft.wdjava.api.WDAPIDate.dateSys().opPlus(fr.pcsoft.wdjava.api.WDAPIDate.heureSys())).opPlus(GWDPLogisoft_Nomade.ms_Project.vWD_Lancement_Application).opPlus(fr.pcsoft.wdjava.api.WDAPINum.numeriqueVersChaine(fr.pcsoft.wdjava.api.WDAPIDiversSTD.hasard(999)

, "03d")));
			return vWD_Cle;
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Returns vWD_Date moved forward by vWD_Nb_Jours days, or backward if the count is negative.
	 */
	public static fr.pcsoft.wdjava.core.WDObjet fWD_ajout_Jour(fr.pcsoft.wdjava.core.WDObjet vWD_Date
, fr.pcsoft.wdjava.core.WDObjet vWD_Nb_Jours)
	{
		initExecProcGlobale("Ajout_Jour");
		try
		{
			// An empty date means "today". The system date is written into the caller's own object
			// through setValeur, so the argument is changed as a side effect.
			if (vWD_Date.opEgal(""))
			{
				vWD_Date.setValeur(fr.pcsoft.wdjava.api.WDAPIDate.dateSys());
			}
			// Converts the date to a day count, adds the days, then converts back. This lets month
			// and year boundaries roll over. Example: a date whose integer is N, with Nb_Jours =
			// 10, becomes the date for integer N + 10.
			return fr.pcsoft.wdjava.api.WDAPIDate.entierVersDate(fr.pcsoft.wdjava.api.WDAPIDate.dateVersEntier(vWD_Date).opPlus(vWD_Nb_Jours).getInt());
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Sets the etat field of a site to "DF" when the query req_etatsite returns at least one row
	 * for it, and to "OK" otherwise. It then writes the site record. An unknown site ID changes
	 * nothing.
	 */
	public static void fWD_mAJ_EtatSite(fr.pcsoft.wdjava.core.WDObjet vWD_gsIdSite)
	{
		initExecProcGlobale("MAJ_EtatSite");
		try
		{
			fr.pcsoft.wdjava.api.WDAPIHF.hLitRecherchePremier(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("sites")
, fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent("id_site")
, vWD_gsIdSite);
			if (fr.pcsoft.wdjava.api.WDAPIHF.hTrouve(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("sites")).getBoolean())
			{
				// The query parameter must be set before hExecuteRequete, because the query runs
				// with the value held at execution time.
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("req_etatsite").getRubriqueSansCasseNiAccent("paramsite").setValeur(vWD_gsIdSite);
				fr.pcsoft.wdjava.api.WDAPIHF.hExecuteRequete(fr.pcsoft.wdjava.api.WDAPIHF.getRequeteSansCasseNiAccent("req_etatsite"));
				fr.pcsoft.wdjava.api.WDAPIHF.hLitPremier(fr.pcsoft.wdjava.api.WDAPIHF.getRequeteSansCasseNiAccent("req_etatsite"));
				// Only the existence of a first row matters; the row's content is never read.
				if (!fr.pcsoft.wdjava.api.WDAPIHF.hEnDehors(fr.pcsoft.wdjava.api.WDAPIHF.getRequeteSansCasseNiAccent("req_etatsite")).getBoolean())
				{
					fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("sites").getRubriqueSansCasseNiAccent("etat").setValeur("DF");
				}
				else
				{
					fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("sites").getRubriqueSansCasseNiAccent("etat").setValeur("OK");
				}
				// Releases the query result before the site is written, so the next call runs the
				// query fresh.
				fr.pcsoft.wdjava.api.WDAPIHF.hAnnuleDeclaration(fr.pcsoft.wdjava.api.WDAPIHF.getRequeteSansCasseNiAccent("req_etatsite"));
				// Writes the etat change to the sites record found above, which is still the
				// current record of the file.
				fr.pcsoft.wdjava.api.WDAPIHF.hModifie(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("sites"));
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Recomputes the state codes of a material and of its components. Each component gets "DF" if
	 * it has a pending correction and "OK" otherwise. The material gets "OK", "DF" or "HS" from
	 * its own pending corrections and from vWD_bCeJour. vWD_nDefaut carries the level: 0 means OK,
	 * 1 means DF, 2 means HS.
	 */
	public static void fWD_mAJ_EtatMateriel(fr.pcsoft.wdjava.core.WDObjet vWD_IdMateriel
, fr.pcsoft.wdjava.core.WDObjet vWD_bCeJour)
	{
		initExecProcGlobale("MAJ_EtatMateriel");
		try
		{
			// The same data source object is reused for every SQL query in this procedure, and is
			// released after each run.
			fr.pcsoft.wdjava.core.WDObjet vWD_sdCorrectionsEnCours = new fr.pcsoft.wdjava.core.types.database.WDSourceDonnees();
			fr.pcsoft.wdjava.core.WDObjet vWD_sRequeteCorrections = new fr.pcsoft.wdjava.core.types.WDChaineU();
			fr.pcsoft.wdjava.core.WDObjet vWD_nDefaut = new fr.pcsoft.wdjava.core.types.WDEntier4();
			((fr.pcsoft.wdjava.core.types.database.WDSourceDonnees)vWD_sdCorrectionsEnCours).setNomSource("sdCorrectionsEnCours");
			// Walks every comp_aff row whose id_mat_aff equals the material ID, in key order,
			// until hTrouve fails.
			fr.pcsoft.wdjava.api.WDAPIHF.hLitRecherchePremier(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("comp_aff")
, fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent("id_mat_aff")
, vWD_IdMateriel);
			while (fr.pcsoft.wdjava.api.WDAPIHF.hTrouve(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("comp_aff")).getBoolean())
			{
				// Reset for each component, so a defect found on one component does not carry over
				// to the next.
				vWD_nDefaut.setValeur(0);
				// Selects corrections linked through LST_DEF to the current component whose
				// Date_Realisation equals the all-spaces literal in the query text. The component
				// ID is joined into the SQL text between quotes.
				vWD_sRequeteCorrections.setValeur(new fr.pcsoft.wdjava.core.types.WDChaineU("SELECT \r\n"
 + "LST_CORR.ID_Op_Corrective AS ID_Op_Corrective\r\n"
 + "FROM \r\n"
 + "LST_DEF,\t\r\n"
 + "LST_CORR\r\n"
 + "WHERE \r\n"
 + "LST_DEF.ID_Lst_Def = LST_CORR.ID_Lst_Def\r\n"
 + "AND\r\n"
 + "(\r\n"
 + "LST_CORR.Date_Realisation = '        '\r\n"
 + "AND LST_DEF.ID_Comp_Aff = '").opPlus(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("comp_aff").getRubriqueSansCasseNiAccent("id_comp_aff")).opPlus("'").opPlus(")"));
				// If the query fails to run, vWD_nDefaut stays 0 and the component is written as
				// "OK".
				if (fr.pcsoft.wdjava.api.WDAPIHF.hExecuteRequeteSQL(vWD_sdCorrectionsEnCours, new fr.pcsoft.wdjava.core.types.WDEntier4(0)
, vWD_sRequeteCorrections).getBoolean())
				{
					// Any single returned row is enough to set level 1; later rows are not read.
					fr.pcsoft.wdjava.api.WDAPIHF.hLitPremier(vWD_sdCorrectionsEnCours);
					if (!fr.pcsoft.wdjava.api.WDAPIHF.hEnDehors(vWD_sdCorrectionsEnCours).getBoolean())
					{
						vWD_nDefaut.setValeur(1);
					}
				}
				// Releases the result so the named source can be executed again on the next
				// component.
				fr.pcsoft.wdjava.api.WDAPIHF.hAnnuleDeclaration(vWD_sdCorrectionsEnCours);
				if (vWD_nDefaut.opEgal(1))
				{
					fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("comp_aff").getRubriqueSansCasseNiAccent("etat").setValeur("DF");
				}
				else
				{
					fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("comp_aff").getRubriqueSansCasseNiAccent("etat").setValeur("OK");
				}
				// The state is written before hLitSuivant moves the buffer, so the change goes to
				// the component that was just evaluated.
				fr.pcsoft.wdjava.api.WDAPIHF.hModifie(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("comp_aff"));
				fr.pcsoft.wdjava.api.WDAPIHF.hLitSuivant(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("comp_aff")
, fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent("id_mat_aff"));
			}
			// Second stage: the material's own record, which is evaluated after all of its
			// components are done.
			fr.pcsoft.wdjava.api.WDAPIHF.hLitRecherchePremier(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("mat_aff")
, fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent("id_mat_aff")
, vWD_IdMateriel);
			if (fr.pcsoft.wdjava.api.WDAPIHF.hTrouve(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("mat_aff")).getBoolean())
			{
				vWD_nDefaut.setValeur(0);
				// Same pending-correction query, this time filtered on LST_DEF.ID_Mat_Aff for the
				// material. Of the extra columns, only ID_DU_DEFAUT is read below.
				vWD_sRequeteCorrections.setValeur(new fr.pcsoft.wdjava.core.types.WDChaineU("SELECT \r\n"
 + "LST_CORR.ID_Op_Corrective AS ID_Op_Corrective,\r\n"
 + "LST_DEF.ID_MAF_OPCT AS ID_MAF_OPCT,\r\n"
 + "LST_DEF.ID_Defaut AS ID_DU_DEFAUT\r\n"
 + "FROM \r\n"
 + "LST_DEF,\t\r\n"
 + "LST_CORR\r\n"
 + "WHERE \r\n"
 + "LST_DEF.ID_Lst_Def = LST_CORR.ID_Lst_Def\r\n"
 + "AND\r\n"
 + "(\r\n"
 + "LST_CORR.Date_Realisation = '        '\r\n"
 + "AND LST_DEF.ID_Mat_Aff = '").opPlus(vWD_IdMateriel).opPlus("'").opPlus(")"));
				if (fr.pcsoft.wdjava.api.WDAPIHF.hExecuteRequeteSQL(vWD_sdCorrectionsEnCours, new fr.pcsoft.wdjava.core.types.WDEntier4(0)
, vWD_sRequeteCorrections).getBoolean())
				{
					fr.pcsoft.wdjava.api.WDAPIHF.hLitPremier(vWD_sdCorrectionsEnCours);
					// Reads rows in order. Each row sets level 2 if it is the project's
					// condemnation defect, otherwise level 1.
					while (!fr.pcsoft.wdjava.api.WDAPIHF.hEnDehors(vWD_sdCorrectionsEnCours).getBoolean())
					{
						fr.pcsoft.wdjava.core.WDObjet vWD_IdDefaut = vWD_sdCorrectionsEnCours.get("ID_DU_DEFAUT");
						// Compares each row's defect ID with the project-wide value
						// vWD_gsIdCondamnation.
						if (vWD_IdDefaut.opEgal(GWDPLogisoft_Nomade.ms_Project.vWD_gsIdCondamnation))
						{
							vWD_nDefaut.setValeur(2);
						}
						else
						{
							vWD_nDefaut.setValeur(1);
						}
						// Leaving the loop at level 2 keeps a later ordinary defect from lowering
						// the level back to 1. Example: rows for defects X, then the condemnation
						// ID, then Y give level 2, not 1.
						if (vWD_nDefaut.opEgal(2))
						{
							break;
						}
						fr.pcsoft.wdjava.api.WDAPIHF.hLitSuivant(vWD_sdCorrectionsEnCours);
					}
				}
				fr.pcsoft.wdjava.api.WDAPIHF.hAnnuleDeclaration(vWD_sdCorrectionsEnCours);
				// A true vWD_bCeJour forces "HS" whatever the query found, and this is applied
				// after the query result is known.
				if (vWD_bCeJour.opEgal(true))
				{
					vWD_nDefaut.setValeur(2);
				}
				// Maps the final level to the etat code. Any level other than 0, 1 or 2 would
				// leave etat unchanged, but the code above only produces those three values.
				if (vWD_nDefaut.opEgal(0))
				{
					fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("mat_aff").getRubriqueSansCasseNiAccent("etat").setValeur("OK");
				}
				else if (vWD_nDefaut.opEgal(1))
				{
					fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("mat_aff").getRubriqueSansCasseNiAccent("etat").setValeur("DF");
				}
				else if (vWD_nDefaut.opEgal(2))
				{
					fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("mat_aff").getRubriqueSansCasseNiAccent("etat").setValeur("HS");
				}
				// Only runs when the material was found, so an unknown ID changes component states
				// but no material state.
				fr.pcsoft.wdjava.api.WDAPIHF.hModifie(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("mat_aff"));
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Default form: vWD_bCeJour is false, so the state comes only from the query.
	 */
	public static void fWD_mAJ_EtatMateriel(fr.pcsoft.wdjava.core.WDObjet vWD_IdMateriel)
	{
		fWD_mAJ_EtatMateriel(vWD_IdMateriel
, new fr.pcsoft.wdjava.core.types.WDBooleen(false));
	}

	/**
	 * Picks a material or component by ID and may open a defect selection window for it. The
	 * result is always the boolean false.
	 */
	public static fr.pcsoft.wdjava.core.WDObjet fWD_declencher_Op_Corr(fr.pcsoft.wdjava.core.WDObjet vWD_nTypeDefaut
, fr.pcsoft.wdjava.core.WDObjet vWD_sMateriel
, fr.pcsoft.wdjava.core.WDObjet vWD_sComposant
, fr.pcsoft.wdjava.core.WDObjet vWD_Date)
	{
		initExecProcGlobale("Declencher_Op_Corr");
		try
		{
			// When the material ID is empty, nothing is read and false is returned straight away.
			if (vWD_sMateriel.opDiff(""))
			{
				if (vWD_sComposant.opDiff(""))
				{
					fr.pcsoft.wdjava.api.WDAPIHF.hLitRecherchePremier(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("comp_aff")
, fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent("id_comp_aff")
, vWD_sComposant);
					if (fr.pcsoft.wdjava.api.WDAPIHF.hTrouve(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("comp_aff")).getBoolean())
					{
					}
				}
				else
				{
					fr.pcsoft.wdjava.api.WDAPIHF.hLitRecherchePremier(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("mat_aff")
, fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent("id_mat_aff")
, vWD_sMateriel);
					if (fr.pcsoft.wdjava.api.WDAPIHF.hTrouve(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("mat_aff")).getBoolean())
					{
						if (vWD_nTypeDefaut.opEgal("main.png"))
						{
						}
						else if (vWD_nTypeDefaut.opEgal("environnement.png"))
						{
							// For an "environnement.png" defect type on a found material, opens
							// the child window mWD_Selection_Defauts_Environnement. It passes the
							// generic material ID, the material ID and the date.
							fr.pcsoft.wdjava.api.WDAPIFenetre.ouvreFille(GWDPLogisoft_Nomade.ms_Project.mWD_Selection_Defauts_Environnement
, new fr.pcsoft.wdjava.core.WDObjet[]{fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("mat_aff").getRubriqueSansCasseNiAccent("id_materiel_gene")
, vWD_sMateriel
, vWD_Date});
						}
					}
				}
			}
			// Reached on every path, so callers always receive false.
			return new fr.pcsoft.wdjava.core.types.WDBooleen(false);
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Copies the current mat_aff record into a new mat_supp history row. The name comes from
	 * mat_gene, the deletion date is the system date, and the site path uses backslashes. The
	 * caller must have positioned mat_aff on the material being removed.
	 */
	public static void fWD_historiser_MatSuppression()
	{
		initExecProcGlobale("Historiser_MatSuppression");
		try
		{
			fr.pcsoft.wdjava.core.WDObjet vWD_sNomMateriel = new fr.pcsoft.wdjava.core.types.WDChaineU();
			fr.pcsoft.wdjava.core.WDObjet vWD_nPos = new fr.pcsoft.wdjava.core.types.WDEntier4();
			// Seeks the generic material that the current mat_aff record points to, to get its
			// name.
			fr.pcsoft.wdjava.api.WDAPIHF.hLitRecherchePremier(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("mat_gene")
, fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent("id_materiel_gene")
, fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("mat_aff").getRubriqueSansCasseNiAccent("id_materiel_gene"));
			if (fr.pcsoft.wdjava.api.WDAPIHF.hTrouve(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("mat_gene")).getBoolean())
			{
				vWD_sNomMateriel.setValeur(fr.pcsoft.wdjava.api.WDAPIChaine.sansEspace(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("mat_gene").getRubriqueSansCasseNiAccent("nom")));
			}
			else
			{
				// When the generic material is missing, the history row gets an empty name instead
				// of a stale value from an earlier read.
				vWD_sNomMateriel.setValeur("");
			}
			// Clears the mat_supp buffer, so every field not set below keeps its default value.
			fr.pcsoft.wdjava.api.WDAPIHF.hRaz(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("mat_supp"));
			fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("mat_supp").getRubriqueSansCasseNiAccent("num_materiel").setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("mat_aff").getRubriqueSansCasseNiAccent("num_materiel"));
			fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("mat_supp").getRubriqueSansCasseNiAccent("nom").setValeur(vWD_sNomMateriel);
			fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("mat_supp").getRubriqueSansCasseNiAccent("marque").setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("mat_aff").getRubriqueSansCasseNiAccent("marque"));
			fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("mat_supp").getRubriqueSansCasseNiAccent("date_achat").setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("mat_aff").getRubriqueSansCasseNiAccent("date_achat"));
			fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("mat_supp").getRubriqueSansCasseNiAccent("date_mise_service").setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("mat_aff").getRubriqueSansCasseNiAccent("date_mise_service"));
			// The deletion date is the system date at the moment of the call.
			fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("mat_supp").getRubriqueSansCasseNiAccent("date_suppression").setValeur(fr.pcsoft.wdjava.api.WDAPIDate.dateSys());
			// The user ID field is always written as empty here.
			fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("mat_supp").getRubriqueSansCasseNiAccent("idutilisateur").setValeur("");
			fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("mat_supp").getRubriqueSansCasseNiAccent("id_site").setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("mat_aff").getRubriqueSansCasseNiAccent("id_site"));
			// Saves the current position of sites, because cheminSite walks the parent chain and
			// moves the sites buffer.
			vWD_nPos.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.hSauvePosition(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("sites")));
			fr.pcsoft.wdjava.api.WDAPIHF.hLitRecherchePremier(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("sites")
, fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent("id_site")
, fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("mat_aff").getRubriqueSansCasseNiAccent("id_site"));
			if (fr.pcsoft.wdjava.api.WDAPIHF.hTrouve(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("sites")).getBoolean())
			{
				// Only set when the material's site exists; otherwise nomsite keeps the default
				// from hRaz. The path is joined with a single backslash.
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("mat_supp").getRubriqueSansCasseNiAccent("nomsite").setValeur(fWD_cheminSite(new fr.pcsoft.wdjava.core.types.WDChaineU("\\")));
			}
			// Puts sites back where the caller had it before the path was built.
			fr.pcsoft.wdjava.api.WDAPIHF.hRetourPosition(vWD_nPos.getInt());
			// The row is added only after every field is filled, including the site path.
			fr.pcsoft.wdjava.api.WDAPIHF.hAjoute(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("mat_supp"));
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Builds the path of the current sites record from its top ancestor down, joined by
	 * vWD_sSeparateur. Unlike fWD_site_Complet, it does no lookup of its own. The caller must
	 * already have positioned sites, and on return the buffer holds the last ancestor read.
	 */
	public static fr.pcsoft.wdjava.core.WDObjet fWD_cheminSite(fr.pcsoft.wdjava.core.WDObjet vWD_sSeparateur)
	{
		initExecProcGlobale("CheminSite");
		try
		{
			fr.pcsoft.wdjava.core.WDObjet vWD_IdPere = new fr.pcsoft.wdjava.core.types.WDChaineU();
			fr.pcsoft.wdjava.core.WDObjet vWD_Nom_Site = new fr.pcsoft.wdjava.core.types.WDChaineU();
			// Parent and name are copied out of the buffer before the parent is sought, because
			// that seek replaces both fields.
			vWD_IdPere.setValeur(fr.pcsoft.wdjava.api.WDAPIChaine.sansEspace(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("sites").getRubriqueSansCasseNiAccent("site_pere")));
			vWD_Nom_Site.setValeur(fr.pcsoft.wdjava.api.WDAPIChaine.sansEspace(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("sites").getRubriqueSansCasseNiAccent("nom")));
			// A parent of "0" marks a top-level site, whose path is just its trimmed name.
			if (vWD_IdPere.opEgal("0"))
			{
				return vWD_Nom_Site;
			}
			else
			{
				fr.pcsoft.wdjava.api.WDAPIHF.hLitRecherchePremier(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("sites")
, fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent("id_site")
, vWD_IdPere);
				if (fr.pcsoft.wdjava.api.WDAPIHF.hTrouve(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("sites")).getBoolean())
				{
					// Recurses on the parent, which is now the current record, then appends the
					// separator and this site's saved name. Example with "\": A is the top of B, B
					// is the top of C, giving "A\B\C".
					return fWD_cheminSite(vWD_sSeparateur).opPlus(vWD_sSeparateur).opPlus(vWD_Nom_Site);
				}
				else
				{
					// A missing parent makes this level return "" instead of its own name.
					// Example: if B's parent is missing, the path built for C is "\C".
					return new fr.pcsoft.wdjava.core.types.WDChaineU("");
				}
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Default form: tab-separated path of the current sites record.
	 */
	public static fr.pcsoft.wdjava.core.WDObjet fWD_cheminSite()
	{
		return fWD_cheminSite(new fr.pcsoft.wdjava.core.types.WDChaineU("\t"));
	}

	/**
	 * Deletes the current mat_aff record and every dependent row. That covers history,
	 * characteristics, defect lists and their corrections, and control operations. Each component
	 * of the material is removed the same way. Children are always deleted before their parent,
	 * while the parent's key is still in its buffer.
	 */
	public static void fWD_destruction_Materiel()
	{
		initExecProcGlobale("Destruction_Materiel");
		try
		{
			// Restricts comp_aff to the current material's components. The lower and upper bounds
			// are the same ID, so only exact matches remain for the traversal near the end.
			fr.pcsoft.wdjava.api.WDAPIHF.hFiltre(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("comp_aff")
, fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent("id_mat_aff")
, fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("mat_aff").getRubriqueSansCasseNiAccent("id_mat_aff")
, fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("mat_aff").getRubriqueSansCasseNiAccent("id_mat_aff"));
			// Deletes every mat_hist row of the material. Each iteration deletes the current row,
			// then reads the next one with the same key value; the loop ends when hTrouve fails.
			fr.pcsoft.wdjava.api.WDAPIHF.hLitRecherchePremier(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("mat_hist")
, fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent("id_mat_aff")
, fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("mat_aff").getRubriqueSansCasseNiAccent("id_mat_aff"));
			while (fr.pcsoft.wdjava.api.WDAPIHF.hTrouve(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("mat_hist")).getBoolean())
			{
				fr.pcsoft.wdjava.api.WDAPIHF.hSupprime(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("mat_hist"));
				fr.pcsoft.wdjava.api.WDAPIHF.hLitSuivant(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("mat_hist")
, fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent("id_mat_aff"));
			}
			// The same delete-then-next loop for the material's car_aff rows.
			fr.pcsoft.wdjava.api.WDAPIHF.hLitRecherchePremier(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("car_aff")
, fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent("id_mat_aff")
, fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("mat_aff").getRubriqueSansCasseNiAccent("id_mat_aff"));
			while (fr.pcsoft.wdjava.api.WDAPIHF.hTrouve(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("car_aff")).getBoolean())
			{
				fr.pcsoft.wdjava.api.WDAPIHF.hSupprime(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("car_aff"));
				fr.pcsoft.wdjava.api.WDAPIHF.hLitSuivant(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("car_aff")
, fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent("id_mat_aff"));
			}
			// Defect lists attached directly to the material. The corrections of each list are
			// deleted first, then the list itself.
			fr.pcsoft.wdjava.api.WDAPIHF.hLitRecherchePremier(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("lst_def")
, fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent("id_mat_aff")
, fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("mat_aff").getRubriqueSansCasseNiAccent("id_mat_aff"));
			while (fr.pcsoft.wdjava.api.WDAPIHF.hTrouve(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("lst_def")).getBoolean())
			{
				// Corrections are found by the defect list's id_lst_def while that list is still
				// the current record.
				fr.pcsoft.wdjava.api.WDAPIHF.hLitRecherchePremier(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("lst_corr")
, fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent("id_lst_def")
, fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("lst_def").getRubriqueSansCasseNiAccent("id_lst_def"));
				while (fr.pcsoft.wdjava.api.WDAPIHF.hTrouve(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("lst_corr")).getBoolean())
				{
					fr.pcsoft.wdjava.api.WDAPIHF.hSupprime(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("lst_corr"));
					fr.pcsoft.wdjava.api.WDAPIHF.hLitSuivant(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("lst_corr")
, fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent("id_lst_def"));
				}
				// The defect list is deleted only after all of its corrections are gone.
				fr.pcsoft.wdjava.api.WDAPIHF.hSupprime(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("lst_def"));
				fr.pcsoft.wdjava.api.WDAPIHF.hLitSuivant(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("lst_def")
, fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent("id_mat_aff"));
			}
			// Control operations of the material. For each one, the defect lists raised from it
			// (matched through id_maf_opct) and their corrections are deleted before the
			// operation.
			fr.pcsoft.wdjava.api.WDAPIHF.hLitRecherchePremier(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("opct_aff")
, fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent("id_mat_aff")
, fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("mat_aff").getRubriqueSansCasseNiAccent("id_mat_aff"));
			while (fr.pcsoft.wdjava.api.WDAPIHF.hTrouve(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("opct_aff")).getBoolean())
			{
				// Finds defect lists by the operation's id_maf_opct, which is a different key from
				// the id_mat_aff used for the lists above.
				fr.pcsoft.wdjava.api.WDAPIHF.hLitRecherchePremier(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("lst_def")
, fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent("id_maf_opct")
, fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("opct_aff").getRubriqueSansCasseNiAccent("id_maf_opct"));
				while (fr.pcsoft.wdjava.api.WDAPIHF.hTrouve(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("lst_def")).getBoolean())
				{
					fr.pcsoft.wdjava.api.WDAPIHF.hLitRecherchePremier(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("lst_corr")
, fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent("id_lst_def")
, fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("lst_def").getRubriqueSansCasseNiAccent("id_lst_def"));
					while (fr.pcsoft.wdjava.api.WDAPIHF.hTrouve(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("lst_corr")).getBoolean())
					{
						fr.pcsoft.wdjava.api.WDAPIHF.hSupprime(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("lst_corr"));
						fr.pcsoft.wdjava.api.WDAPIHF.hLitSuivant(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("lst_corr")
, fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent("id_lst_def"));
					}
					fr.pcsoft.wdjava.api.WDAPIHF.hSupprime(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("lst_def"));
					fr.pcsoft.wdjava.api.WDAPIHF.hLitSuivant(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("lst_def")
, fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent("id_maf_opct"));
				}
				// The operation row goes last, after its defect lists and their corrections.
				fr.pcsoft.wdjava.api.WDAPIHF.hSupprime(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("opct_aff"));
				fr.pcsoft.wdjava.api.WDAPIHF.hLitSuivant(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("opct_aff")
, fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent("id_mat_aff"));
			}
			// Traverses comp_aff under the filter set at the start, so only this material's
			// components are visited. hEnDehors ends the loop once the filtered records are used
			// up.
			fr.pcsoft.wdjava.api.WDAPIHF.hLitPremier(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("comp_aff")
, fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent("id_mat_aff"));
			while (!fr.pcsoft.wdjava.api.WDAPIHF.hEnDehors(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("comp_aff")).getBoolean())
			{
				// Characteristics of the current component.
				fr.pcsoft.wdjava.api.WDAPIHF.hLitRecherchePremier(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("car_aff")
, fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent("id_comp_aff")
, fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("comp_aff").getRubriqueSansCasseNiAccent("id_comp_aff"));
				while (fr.pcsoft.wdjava.api.WDAPIHF.hTrouve(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("car_aff")).getBoolean())
				{
					fr.pcsoft.wdjava.api.WDAPIHF.hSupprime(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("car_aff"));
					fr.pcsoft.wdjava.api.WDAPIHF.hLitSuivant(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("car_aff")
, fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent("id_comp_aff"));
				}
				// Defect lists attached directly to the component, with their corrections.
				fr.pcsoft.wdjava.api.WDAPIHF.hLitRecherchePremier(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("lst_def")
, fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent("id_comp_aff")
, fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("comp_aff").getRubriqueSansCasseNiAccent("id_comp_aff"));
				while (fr.pcsoft.wdjava.api.WDAPIHF.hTrouve(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("lst_def")).getBoolean())
				{
					fr.pcsoft.wdjava.api.WDAPIHF.hLitRecherchePremier(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("lst_corr")
, fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent("id_lst_def")
, fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("lst_def").getRubriqueSansCasseNiAccent("id_lst_def"));
					while (fr.pcsoft.wdjava.api.WDAPIHF.hTrouve(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("lst_corr")).getBoolean())
					{
						fr.pcsoft.wdjava.api.WDAPIHF.hSupprime(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("lst_corr"));
						fr.pcsoft.wdjava.api.WDAPIHF.hLitSuivant(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("lst_corr")
, fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent("id_lst_def"));
					}
					fr.pcsoft.wdjava.api.WDAPIHF.hSupprime(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("lst_def"));
					fr.pcsoft.wdjava.api.WDAPIHF.hLitSuivant(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("lst_def")
, fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent("id_comp_aff"));
				}
				// Control operations of the component, each with its defect lists and their
				// corrections.
				fr.pcsoft.wdjava.api.WDAPIHF.hLitRecherchePremier(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("opct_aff")
, fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent("id_comp_aff")
, fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("comp_aff").getRubriqueSansCasseNiAccent("id_comp_aff"));
				while (fr.pcsoft.wdjava.api.WDAPIHF.hTrouve(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("opct_aff")).getBoolean())
				{
					fr.pcsoft.wdjava.api.WDAPIHF.hLitRecherchePremier(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("lst_def")
, fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent("id_maf_opct")
, fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("opct_aff").getRubriqueSansCasseNiAccent("id_maf_opct"));
					while (fr.pcsoft.wdjava.api.WDAPIHF.hTrouve(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("lst_def")).getBoolean())
					{
						fr.pcsoft.wdjava.api.WDAPIHF.hLitRecherchePremier(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("lst_corr")
, fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent("id_lst_def")
, fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("lst_def").getRubriqueSansCasseNiAccent("id_lst_def"));
						while (fr.pcsoft.wdjava.api.WDAPIHF.hTrouve(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("lst_corr")).getBoolean())
						{
							fr.pcsoft.wdjava.api.WDAPIHF.hSupprime(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("lst_corr"));
							fr.pcsoft.wdjava.api.WDAPIHF.hLitSuivant(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("lst_corr")
, fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent("id_lst_def"));
						}
						fr.pcsoft.wdjava.api.WDAPIHF.hSupprime(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("lst_def"));
						fr.pcsoft.wdjava.api.WDAPIHF.hLitSuivant(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("lst_def")
, fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent("id_maf_opct"));
					}
					fr.pcsoft.wdjava.api.WDAPIHF.hSupprime(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("opct_aff"));
					fr.pcsoft.wdjava.api.WDAPIHF.hLitSuivant(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("opct_aff")
, fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent("id_comp_aff"));
				}
				// The component is deleted once everything that refers to it is gone.
				fr.pcsoft.wdjava.api.WDAPIHF.hSupprime(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("comp_aff"));
				fr.pcsoft.wdjava.api.WDAPIHF.hLitSuivant(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("comp_aff")
, fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent("id_mat_aff"));
			}
			// The material record is deleted last, after all of its children.
			fr.pcsoft.wdjava.api.WDAPIHF.hSupprime(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("mat_aff"));
			// Removes the component filter, so later reads of comp_aff see every record again.
			fr.pcsoft.wdjava.api.WDAPIHF.hDesactiveFiltre(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("comp_aff"));
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Creates one opct_aff row for each control operation that is linked to the material's generic
	 * model and not disabled. Each row gets a computed planned date.
	 */
	public static void fWD_materiel_Op_Ctl(fr.pcsoft.wdjava.core.WDObjet vWD_ID_Materiel_Affecte)
	{
		initExecProcGlobale("Materiel_Op_Ctl");
		try
		{
			// The procedure continues only when the seek reports a match, so an unknown material
			// ID adds nothing.
			if (fr.pcsoft.wdjava.api.WDAPIHF.hLitRecherchePremier(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("mat_aff")
, fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent("id_mat_aff")
, vWD_ID_Materiel_Affecte).getBoolean())
			{
				// Walks the mag_opct rows whose id_materiel_gene equals the material's generic
				// model.
				fr.pcsoft.wdjava.api.WDAPIHF.hLitRecherchePremier(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("mag_opct")
, fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent("id_materiel_gene")
, fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("mat_aff").getRubriqueSansCasseNiAccent("id_materiel_gene"));
				while (fr.pcsoft.wdjava.api.WDAPIHF.hTrouve(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("mag_opct")).getBoolean())
				{
					fr.pcsoft.wdjava.api.WDAPIHF.hLitRecherchePremier(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("op_contr")
, fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent("id_op_controle")
, fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("mag_opct").getRubriqueSansCasseNiAccent("id_op_controle"));
					// A link pointing to a missing op_contr row is skipped, and the walk moves on
					// to the next link.
					if (fr.pcsoft.wdjava.api.WDAPIHF.hTrouve(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("op_contr")).getBoolean())
					{
						// Operations flagged desactive do not produce a row.
						if (!fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("op_contr").getRubriqueSansCasseNiAccent("desactive").getBoolean())
						{
							// Clears the opct_aff buffer, so fields not set here keep default
							// values.
							fr.pcsoft.wdjava.api.WDAPIHF.hRaz(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("opct_aff"));
							// Each new row gets a fresh key from fWD_creer_ID_Unique.
							fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("opct_aff").getRubriqueSansCasseNiAccent("id_maf_opct").setValeur(fWD_creer_ID_Unique());
							fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("opct_aff").getRubriqueSansCasseNiAccent("id_op_controle").setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("op_contr").getRubriqueSansCasseNiAccent("id_op_controle"));
							fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("opct_aff").getRubriqueSansCasseNiAccent("id_mat_aff").setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("mat_aff").getRubriqueSansCasseNiAccent("id_mat_aff"));
							fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("opct_aff").getRubriqueSansCasseNiAccent("cout_operation").setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("op_contr").getRubriqueSansCasseNiAccent("cout_operation"));
							fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("opct_aff").getRubriqueSansCasseNiAccent("temps_operation").setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("op_contr").getRubriqueSansCasseNiAccent("temps_operation"));
							// resultat is always set to 1 on creation.
							fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("opct_aff").getRubriqueSansCasseNiAccent("resultat").setValeur(1);
							// The planned date depends on whether the material already has a
							// last-control date, after trimming spaces.
							if (fr.pcsoft.wdjava.api.WDAPIChaine.sansEspace(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("mat_aff").getRubriqueSansCasseNiAccent("date_dernier_controle")).opEgal(""))
							{
								// With no last-control date, an installation control is planned on
								// the service start date itself.
								if (fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("op_contr").getRubriqueSansCasseNiAccent("controle_installation").getBoolean())
								{
									fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("opct_aff").getRubriqueSansCasseNiAccent("date_previsionnelle").setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("mat_aff").getRubriqueSansCasseNiAccent("date_mise_service"));
								}
								else
								{
									// Other controls, with no last-control date, are planned one
									// period after the service start date.
									fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("opct_aff").getRubriqueSansCasseNiAccent("date_previsionnelle").setValeur(fWD_calcul_Prevision(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("mat_aff").getRubriqueSansCasseNiAccent("date_mise_service")
, fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("op_contr").getRubriqueSansCasseNiAccent("periodicite")
, fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("op_contr").getRubriqueSansCasseNiAccent("typeperiodicite")));
								}
							}
							else
							{
								// With a last-control date, the next control is planned one period
								// after it.
								fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("opct_aff").getRubriqueSansCasseNiAccent("date_previsionnelle").setValeur(fWD_calcul_Prevision(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("mat_aff").getRubriqueSansCasseNiAccent("date_dernier_controle")
, fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("op_contr").getRubriqueSansCasseNiAccent("periodicite")
, fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("op_contr").getRubriqueSansCasseNiAccent("typeperiodicite")));
							}
							// date_prev_calculee keeps a copy of the computed planned date.
							fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("opct_aff").getRubriqueSansCasseNiAccent("date_prev_calculee").setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("opct_aff").getRubriqueSansCasseNiAccent("date_previsionnelle"));
							// Adds the row while mag_opct and op_contr are still on the link that
							// produced it.
							fr.pcsoft.wdjava.api.WDAPIHF.hAjoute(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("opct_aff"));
						}
					}
					// Moves to the next link for the same generic material; the outer loop stops
					// when hTrouve fails.
					fr.pcsoft.wdjava.api.WDAPIHF.hLitSuivant(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("mag_opct")
, fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent("id_materiel_gene"));
				}
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Returns vWD_Date_Depart moved forward by vWD_Periodicite units. The unit is chosen by
	 * vWD_TypePeriodicite: 1 means days, 2 means weeks, 0 or 3 means months, 4 means years.
	 */
	public static fr.pcsoft.wdjava.core.WDObjet fWD_calcul_Prevision(fr.pcsoft.wdjava.core.WDObjet vWD_Date_Depart
, fr.pcsoft.wdjava.core.WDObjet vWD_Periodicite
, fr.pcsoft.wdjava.core.WDObjet vWD_TypePeriodicite)
	{
		initExecProcGlobale("Calcul_Prevision");
		try
		{
			// Works on a new WDDate copy, so the caller's start date is left unchanged.
			fr.pcsoft.wdjava.core.WDObjet vWD_Date_Retournee = new fr.pcsoft.wdjava.core.types.WDDate();
			vWD_Date_Retournee.setValeur(vWD_Date_Depart);
			if (vWD_TypePeriodicite.opEgal(1))
			{
				vWD_Date_Retournee.opIncProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_JOUR
, vWD_Periodicite);
			}
			else if (vWD_TypePeriodicite.opEgal(2))
			{
				// Weeks are converted to days. Example: a period of 3 with type 2 adds 21 days.
				vWD_Date_Retournee.opIncProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_JOUR
, vWD_Periodicite.opMult(7));
			}
			else if (vWD_TypePeriodicite.opEgal(0) || vWD_TypePeriodicite.opEgal(3))
			{
				// Types 0 and 3 both add whole months.
				vWD_Date_Retournee.opIncProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_MOIS
, vWD_Periodicite);
			}
			else if (vWD_TypePeriodicite.opEgal(4))
			{
				vWD_Date_Retournee.opIncProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_ANNEE
, vWD_Periodicite);
			}
			// Any other type value returns the start date unchanged.
			return vWD_Date_Retournee;
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Deletes the current comp_aff record and everything that depends on it. That covers
	 * characteristics, defect lists and their corrections, and control operations with their
	 * defect lists and corrections. The caller must have positioned comp_aff.
	 */
	public static void fWD_destruction_Composant()
	{
		initExecProcGlobale("Destruction_Composant");
		try
		{
			// Same delete-then-read-next loop as in fWD_destruction_Materiel, keyed on the
			// component's ID.
			fr.pcsoft.wdjava.api.WDAPIHF.hLitRecherchePremier(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("car_aff")
, fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent("id_comp_aff")
, fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("comp_aff").getRubriqueSansCasseNiAccent("id_comp_aff"));
			while (fr.pcsoft.wdjava.api.WDAPIHF.hTrouve(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("car_aff")).getBoolean())
			{
				fr.pcsoft.wdjava.api.WDAPIHF.hSupprime(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("car_aff"));
				fr.pcsoft.wdjava.api.WDAPIHF.hLitSuivant(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("car_aff")
, fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent("id_comp_aff"));
			}
			// Defect lists attached directly to the component; the corrections of each list are
			// deleted before the list.
			fr.pcsoft.wdjava.api.WDAPIHF.hLitRecherchePremier(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("lst_def")
, fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent("id_comp_aff")
, fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("comp_aff").getRubriqueSansCasseNiAccent("id_comp_aff"));
			while (fr.pcsoft.wdjava.api.WDAPIHF.hTrouve(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("lst_def")).getBoolean())
			{
				fr.pcsoft.wdjava.api.WDAPIHF.hLitRecherchePremier(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("lst_corr")
, fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent("id_lst_def")
, fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("lst_def").getRubriqueSansCasseNiAccent("id_lst_def"));
				while (fr.pcsoft.wdjava.api.WDAPIHF.hTrouve(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("lst_corr")).getBoolean())
				{
					fr.pcsoft.wdjava.api.WDAPIHF.hSupprime(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("lst_corr"));
					fr.pcsoft.wdjava.api.WDAPIHF.hLitSuivant(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("lst_corr")
, fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent("id_lst_def"));
				}
				fr.pcsoft.wdjava.api.WDAPIHF.hSupprime(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("lst_def"));
				fr.pcsoft.wdjava.api.WDAPIHF.hLitSuivant(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("lst_def")
, fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent("id_comp_aff"));
			}
			// Control operations of the component; each operation's defect lists, found by
			// id_maf_opct, and their corrections are deleted before the operation.
			fr.pcsoft.wdjava.api.WDAPIHF.hLitRecherchePremier(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("opct_aff")
, fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent("id_comp_aff")
, fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("comp_aff").getRubriqueSansCasseNiAccent("id_comp_aff"));
			while (fr.pcsoft.wdjava.api.WDAPIHF.hTrouve(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("opct_aff")).getBoolean())
			{
				fr.pcsoft.wdjava.api.WDAPIHF.hLitRecherchePremier(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("lst_def")
, fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent("id_maf_opct")
, fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("opct_aff").getRubriqueSansCasseNiAccent("id_maf_opct"));
				while (fr.pcsoft.wdjava.api.WDAPIHF.hTrouve(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("lst_def")).getBoolean())
				{
					fr.pcsoft.wdjava.api.WDAPIHF.hLitRecherchePremier(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("lst_corr")
, fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent("id_lst_def")
, fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("lst_def").getRubriqueSansCasseNiAccent("id_lst_def"));
					while (fr.pcsoft.wdjava.api.WDAPIHF.hTrouve(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("lst_corr")).getBoolean())
					{
						fr.pcsoft.wdjava.api.WDAPIHF.hSupprime(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("lst_corr"));
						fr.pcsoft.wdjava.api.WDAPIHF.hLitSuivant(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("lst_corr")
, fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent("id_lst_def"));
					}
					fr.pcsoft.wdjava.api.WDAPIHF.hSupprime(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("lst_def"));
					fr.pcsoft.wdjava.api.WDAPIHF.hLitSuivant(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("lst_def")
, fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent("id_maf_opct"));
				}
				fr.pcsoft.wdjava.api.WDAPIHF.hSupprime(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("opct_aff"));
				fr.pcsoft.wdjava.api.WDAPIHF.hLitSuivant(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("opct_aff")
, fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent("id_comp_aff"));
			}
			// The component row goes last. No filter is used here, so there is none to remove.
			fr.pcsoft.wdjava.api.WDAPIHF.hSupprime(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("comp_aff"));
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Creates opct_aff rows for every active control operation linked to a component's generic
	 * model. It works like fWD_materiel_Op_Ctl but uses comp_aff fields, and it also records the
	 * material that owns the component.
	 */
	public static void fWD_composant_Op_Ctl(fr.pcsoft.wdjava.core.WDObjet vWD_ID_Composant_Affecte
, fr.pcsoft.wdjava.core.WDObjet vWD_Recherche)
	{
		initExecProcGlobale("Composant_Op_Ctl");
		try
		{
			// When vWD_Recherche is false, no seek is done and the current comp_aff record is used
			// as it stands. The caller must then have positioned it.
			if (vWD_Recherche.getBoolean())
			{
				fr.pcsoft.wdjava.api.WDAPIHF.hLitRecherchePremier(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("comp_aff")
, fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent("id_comp_aff")
, vWD_ID_Composant_Affecte);
				if (!fr.pcsoft.wdjava.api.WDAPIHF.hTrouve(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("comp_aff")).getBoolean())
				{
					return ;
				}
			}
			// Walks the mag_opct rows whose id_composant_gene equals the component's generic
			// model.
			fr.pcsoft.wdjava.api.WDAPIHF.hLitRecherchePremier(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("mag_opct")
, fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent("id_composant_gene")
, fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("comp_aff").getRubriqueSansCasseNiAccent("id_composant_gene"));
			while (fr.pcsoft.wdjava.api.WDAPIHF.hTrouve(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("mag_opct")).getBoolean())
			{
				fr.pcsoft.wdjava.api.WDAPIHF.hLitRecherchePremier(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("op_contr")
, fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent("id_op_controle")
, fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("mag_opct").getRubriqueSansCasseNiAccent("id_op_controle"));
				if (fr.pcsoft.wdjava.api.WDAPIHF.hTrouve(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("op_contr")).getBoolean())
				{
					if (!fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("op_contr").getRubriqueSansCasseNiAccent("desactive").getBoolean())
					{
						fr.pcsoft.wdjava.api.WDAPIHF.hRaz(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("opct_aff"));
						fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("opct_aff").getRubriqueSansCasseNiAccent("id_maf_opct").setValeur(fWD_creer_ID_Unique());
						fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("opct_aff").getRubriqueSansCasseNiAccent("id_op_controle").setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("op_contr").getRubriqueSansCasseNiAccent("id_op_controle"));
						// The new row is linked both to the component and, through comp_aff's own
						// id_mat_aff, to its material.
						fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("opct_aff").getRubriqueSansCasseNiAccent("id_comp_aff").setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("comp_aff").getRubriqueSansCasseNiAccent("id_comp_aff"));
						fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("opct_aff").getRubriqueSansCasseNiAccent("id_mat_aff").setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("comp_aff").getRubriqueSansCasseNiAccent("id_mat_aff"));
						fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("opct_aff").getRubriqueSansCasseNiAccent("cout_operation").setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("op_contr").getRubriqueSansCasseNiAccent("cout_operation"));
						fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("opct_aff").getRubriqueSansCasseNiAccent("temps_operation").setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("op_contr").getRubriqueSansCasseNiAccent("temps_operation"));
						fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("opct_aff").getRubriqueSansCasseNiAccent("resultat").setValeur(1);
						// The planned date follows the same rules as for materials, using the
						// component's own last-control and service start dates.
						if (fr.pcsoft.wdjava.api.WDAPIChaine.sansEspace(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("comp_aff").getRubriqueSansCasseNiAccent("date_dernier_controle")).opEgal(""))
						{
							if (fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("op_contr").getRubriqueSansCasseNiAccent("controle_installation").getBoolean())
							{
								fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("opct_aff").getRubriqueSansCasseNiAccent("date_previsionnelle").setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("comp_aff").getRubriqueSansCasseNiAccent("date_mise_service"));
							}
							else
							{
								fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("opct_aff").getRubriqueSansCasseNiAccent("date_previsionnelle").setValeur(fWD_calcul_Prevision(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("comp_aff").getRubriqueSansCasseNiAccent("date_mise_service")
, fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("op_contr").getRubriqueSansCasseNiAccent("periodicite")
, fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("op_contr").getRubriqueSansCasseNiAccent("typeperiodicite")));
							}
						}
						else
						{
							fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("opct_aff").getRubriqueSansCasseNiAccent("date_previsionnelle").setValeur(fWD_calcul_Prevision(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("comp_aff").getRubriqueSansCasseNiAccent("date_dernier_controle")
, fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("op_contr").getRubriqueSansCasseNiAccent("periodicite")
, fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("op_contr").getRubriqueSansCasseNiAccent("typeperiodicite")));
						}
						fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("opct_aff").getRubriqueSansCasseNiAccent("date_prev_calculee").setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("opct_aff").getRubriqueSansCasseNiAccent("date_previsionnelle"));
						// The row is added only when the operation exists and is not disabled;
						// every other link is skipped.
						fr.pcsoft.wdjava.api.WDAPIHF.hAjoute(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("opct_aff"));
					}
				}
				// Moves to the next link for the same generic component.
				fr.pcsoft.wdjava.api.WDAPIHF.hLitSuivant(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("mag_opct")
, fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent("id_composant_gene"));
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Default form: seeks the component by ID first.
	 */
	public static void fWD_composant_Op_Ctl(fr.pcsoft.wdjava.core.WDObjet vWD_ID_Composant_Affecte)
	{
		fWD_composant_Op_Ctl(vWD_ID_Composant_Affecte
, new fr.pcsoft.wdjava.core.types.WDBooleen(true));
	}

	/**
	 * Returns true when no other mat_aff record on site vWD_sIdSite uses the material number
	 * vWD_sNumMateriel. The record vWD_sIdMatAff is ignored in that check, so a record can keep
	 * its own number. On every path that runs the filter, mat_aff is sought back to vWD_sIdMatAff
	 * before returning.
	 */
	public static fr.pcsoft.wdjava.core.WDObjet fWD_valideCodeMateriel(fr.pcsoft.wdjava.core.WDObjet vWD_sIdSite
, fr.pcsoft.wdjava.core.WDObjet vWD_sNumMateriel
, fr.pcsoft.wdjava.core.WDObjet vWD_sIdMatAff)
	{
		initExecProcGlobale("ValideCodeMateriel");
		try
		{
			fr.pcsoft.wdjava.core.WDObjet vWD_sCleParcours = new fr.pcsoft.wdjava.core.types.WDChaineU();
			// An empty number always passes, and no filter is set.
			if (vWD_sNumMateriel.opEgal(""))
			{
				return new fr.pcsoft.wdjava.core.types.WDBooleen(true);
			}
			// Filters mat_aff on the number and the site, with both values escaped for the quoted
			// filter syntax. hFiltre returns the key to use for traversal.
			vWD_sCleParcours.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.hFiltre(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("mat_aff")
, new fr.pcsoft.wdjava.core.types.WDChaineU("Num_Materiel='").opPlus(echappeValeurFiltre(vWD_sNumMateriel)).opPlus("' ET ID_Site='").opPlus(echappeValeurFiltre(vWD_sIdSite)).opPlus("'").getString()));
			fr.pcsoft.wdjava.api.WDAPIHF.hLitPremier(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("mat_aff")
, vWD_sCleParcours);
			while (!fr.pcsoft.wdjava.api.WDAPIHF.hEnDehors(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("mat_aff")).getBoolean())
			{
				// Any filtered record with a different ID is a duplicate. When no ID is given,
				// every matching record counts as a duplicate.
				if (fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("mat_aff").getRubriqueSansCasseNiAccent("id_mat_aff").opDiff(vWD_sIdMatAff) | vWD_sIdMatAff.opEgal(""))
				{
					// The filter is removed before returning, so it does not restrict later reads
					// of mat_aff elsewhere.
					fr.pcsoft.wdjava.api.WDAPIHF.hDesactiveFiltre(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("mat_aff"));
					fr.pcsoft.wdjava.api.WDAPIHF.hLitRecherchePremier(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("mat_aff")
, fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent("id_mat_aff")
, vWD_sIdMatAff);
					return new fr.pcsoft.wdjava.core.types.WDBooleen(false);
				}
				fr.pcsoft.wdjava.api.WDAPIHF.hLitSuivant(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("mat_aff")
, vWD_sCleParcours);
			}
			// No conflict was found: the filter is removed and mat_aff is repositioned the same
			// way as on the false path.
			fr.pcsoft.wdjava.api.WDAPIHF.hDesactiveFiltre(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("mat_aff"));
			fr.pcsoft.wdjava.api.WDAPIHF.hLitRecherchePremier(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("mat_aff")
, fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent("id_mat_aff")
, vWD_sIdMatAff);
			return new fr.pcsoft.wdjava.core.types.WDBooleen(true);
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Escapes a value for use inside single quotes in an hFiltre condition.
	 */
	private static String echappeValeurFiltre(fr.pcsoft.wdjava.core.WDObjet valeur)
	{
		// Backslashes are doubled first. If quotes were escaped first, the backslash added before
		// each quote would be doubled too. Example: A'B\C becomes A\'B\\C.
		return valeur.getString().replace("\\", "\\\\").replace("'", "\\'");
	}

	/**
	 * Form for a new material: no record ID, so any match on the site counts as a duplicate.
	 */
	public static fr.pcsoft.wdjava.core.WDObjet fWD_valideCodeMateriel(fr.pcsoft.wdjava.core.WDObjet vWD_sIdSite
, fr.pcsoft.wdjava.core.WDObjet vWD_sNumMateriel)
	{
		return fWD_valideCodeMateriel(vWD_sIdSite
, vWD_sNumMateriel
, new fr.pcsoft.wdjava.core.types.WDChaineU(""));
	}

	/**
	 * Totals the cost and time of completed work on the current mat_aff. That covers its control
	 * operations and the corrections under its defect lists. The totals are returned through
	 * vWD_moCout and vWD_rTemps, and the caller's opct_aff and lst_corr positions are restored by
	 * ID.
	 */
	public static void fWD_calcul_Entretien(fr.pcsoft.wdjava.core.WDObjet vWD_moCout
, fr.pcsoft.wdjava.core.WDObjet vWD_rTemps)
	{
		initExecProcGlobale("Calcul_Entretien");
		try
		{
			fr.pcsoft.wdjava.core.WDObjet vWD_CumulCout = new fr.pcsoft.wdjava.core.types.WDMonetaire();
			fr.pcsoft.wdjava.core.WDObjet vWD_CumulTemps = new fr.pcsoft.wdjava.core.types.WDReel();
			fr.pcsoft.wdjava.core.WDObjet vWD_IdControle = new fr.pcsoft.wdjava.core.types.WDChaineU();
			fr.pcsoft.wdjava.core.WDObjet vWD_IdCorrection = new fr.pcsoft.wdjava.core.types.WDChaineU();
			// The two arguments are wrapped as output parameters; the totals are written to them
			// only at the end.
			fr.pcsoft.wdjava.core.WDObjet paramCout = fr.pcsoft.wdjava.core.application.WDParametre.traiterParametre(vWD_moCout, 1, false, 10);
			fr.pcsoft.wdjava.core.WDObjet paramTemps = fr.pcsoft.wdjava.core.application.WDParametre.traiterParametre(vWD_rTemps, 2, false, 12);
			// Saves the IDs of the current opct_aff and lst_corr records, because the loops below
			// move both buffers.
			vWD_IdControle.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("opct_aff").getRubriqueSansCasseNiAccent("id_maf_opct"));
			vWD_IdCorrection.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("lst_corr").getRubriqueSansCasseNiAccent("id_lst_corr"));
			// Walks the material's control operations and adds only those with a non-blank
			// date_realisation. Example: two completed operations costing 10 and 15 and one
			// pending one give 25.
			fr.pcsoft.wdjava.api.WDAPIHF.hLitRecherchePremier(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("opct_aff")
, fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent("id_mat_aff")
, fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("mat_aff").getRubriqueSansCasseNiAccent("id_mat_aff"));
			while (fr.pcsoft.wdjava.api.WDAPIHF.hTrouve(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("opct_aff")).getBoolean())
			{
				if (fr.pcsoft.wdjava.api.WDAPIChaine.sansEspace(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("opct_aff").getRubriqueSansCasseNiAccent("date_realisation")).opDiff(""))
				{
					vWD_CumulCout.setValeur(vWD_CumulCout.opPlus(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("opct_aff").getRubriqueSansCasseNiAccent("cout_operation")));
					vWD_CumulTemps.setValeur(vWD_CumulTemps.opPlus(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("opct_aff").getRubriqueSansCasseNiAccent("temps_operation")));
				}
				fr.pcsoft.wdjava.api.WDAPIHF.hLitSuivant(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("opct_aff")
, fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent("id_mat_aff"));
			}
			// Adds completed corrections under defect lists linked directly to the material. Lists
			// linked only through a component or an operation are not reached here.
			fr.pcsoft.wdjava.api.WDAPIHF.hLitRecherchePremier(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("lst_def")
, fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent("id_mat_aff")
, fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("mat_aff").getRubriqueSansCasseNiAccent("id_mat_aff"));
			while (fr.pcsoft.wdjava.api.WDAPIHF.hTrouve(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("lst_def")).getBoolean())
			{
				fr.pcsoft.wdjava.api.WDAPIHF.hLitRecherchePremier(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("lst_corr")
, fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent("id_lst_def")
, fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("lst_def").getRubriqueSansCasseNiAccent("id_lst_def"));
				while (fr.pcsoft.wdjava.api.WDAPIHF.hTrouve(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("lst_corr")).getBoolean())
				{
					// A correction counts only once its trimmed date_realisation is not empty.
					if (fr.pcsoft.wdjava.api.WDAPIChaine.sansEspace(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("lst_corr").getRubriqueSansCasseNiAccent("date_realisation")).opDiff(""))
					{
						vWD_CumulCout.setValeur(vWD_CumulCout.opPlus(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("lst_corr").getRubriqueSansCasseNiAccent("cout_operation")));
						vWD_CumulTemps.setValeur(vWD_CumulTemps.opPlus(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("lst_corr").getRubriqueSansCasseNiAccent("temps_operation")));
					}
					fr.pcsoft.wdjava.api.WDAPIHF.hLitSuivant(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("lst_corr")
, fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent("id_lst_def"));
				}
				fr.pcsoft.wdjava.api.WDAPIHF.hLitSuivant(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("lst_def")
, fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent("id_mat_aff"));
			}
			// Seeks both files back to the records that were current on entry.
			fr.pcsoft.wdjava.api.WDAPIHF.hLitRecherchePremier(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("opct_aff")
, fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent("id_maf_opct")
, vWD_IdControle);
			fr.pcsoft.wdjava.api.WDAPIHF.hLitRecherchePremier(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("lst_corr")
, fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent("id_lst_corr")
, vWD_IdCorrection);
			// The totals reach the caller only here, after the positions have been restored.
			paramCout.setValeur(vWD_CumulCout);
			paramTemps.setValeur(vWD_CumulTemps);
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Plans the next occurrence of control operation vWD_ID_Op_Ctl for a material, or for a
	 * component when vWD_ID_Comp is given. It adds a new opct_aff row dated one period after
	 * vWD_Date_Dernier_Ctl. The row is added only if the operation is active and still linked to
	 * the generic model in mag_opct.
	 */
	public static void fWD_op_Ctl_Suivante(fr.pcsoft.wdjava.core.WDObjet vWD_ID_Op_Ctl
, fr.pcsoft.wdjava.core.WDObjet vWD_ID_Mat
, fr.pcsoft.wdjava.core.WDObjet vWD_ID_Comp
, fr.pcsoft.wdjava.core.WDObjet vWD_Date_Dernier_Ctl)
	{
		initExecProcGlobale("Op_Ctl_Suivante");
		try
		{
			fr.pcsoft.wdjava.core.WDObjet vWD_CleParcours = new fr.pcsoft.wdjava.core.types.WDChaineU();
			fr.pcsoft.wdjava.api.WDAPIHF.hLitRecherchePremier(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("op_contr")
, fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent("id_op_controle")
, vWD_ID_Op_Ctl);
			// Exits before any filter is set when the operation is unknown or disabled, so nothing
			// is left to remove.
			if (!fr.pcsoft.wdjava.api.WDAPIHF.hTrouve(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("op_contr")).getBoolean() || fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("op_contr").getRubriqueSansCasseNiAccent("desactive").getBoolean())
			{
				return ;
			}
			// An empty component ID selects the material path; otherwise the component's generic
			// model is checked.
			if (vWD_ID_Comp.opEgal(""))
			{
				fr.pcsoft.wdjava.api.WDAPIHF.hLitRecherchePremier(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("mat_aff")
, fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent("id_mat_aff")
, vWD_ID_Mat);
				// Filters mag_opct on this operation and the material's generic model. The result
				// key drives the traversal below.
				vWD_CleParcours.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.hFiltre(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("mag_opct")
, new fr.pcsoft.wdjava.core.types.WDChaineU("ID_Op_Controle = '").opPlus(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("op_contr").getRubriqueSansCasseNiAccent("id_op_controle")).opPlus("' ET ID_Materiel_Gene = '").opPlus(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("mat_aff").getRubriqueSansCasseNiAccent("id_materiel_gene")).opPlus("'").getString()));
			}
			else
			{
				fr.pcsoft.wdjava.api.WDAPIHF.hLitRecherchePremier(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("comp_aff")
, fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent("id_comp_aff")
, vWD_ID_Comp);
				// Filters mag_opct on this operation and the component's generic model.
				vWD_CleParcours.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.hFiltre(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("mag_opct")
, new fr.pcsoft.wdjava.core.types.WDChaineU("ID_Op_Controle = '").opPlus(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("op_contr").getRubriqueSansCasseNiAccent("id_op_controle")).opPlus("' ET ID_composant_Gene = '").opPlus(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("comp_aff").getRubriqueSansCasseNiAccent("id_composant_gene")).opPlus("'").getString()));
			}
			// Only whether a first filtered link exists matters; when none does, no row is
			// created.
			fr.pcsoft.wdjava.api.WDAPIHF.hLitPremier(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("mag_opct")
, vWD_CleParcours);
			if (!fr.pcsoft.wdjava.api.WDAPIHF.hEnDehors(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("mag_opct")).getBoolean())
			{
				fr.pcsoft.wdjava.api.WDAPIHF.hRaz(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("opct_aff"));
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("opct_aff").getRubriqueSansCasseNiAccent("id_maf_opct").setValeur(fWD_creer_ID_Unique());
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("opct_aff").getRubriqueSansCasseNiAccent("id_op_controle").setValeur(vWD_ID_Op_Ctl);
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("opct_aff").getRubriqueSansCasseNiAccent("id_mat_aff").setValeur(vWD_ID_Mat);
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("opct_aff").getRubriqueSansCasseNiAccent("cout_operation").setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("op_contr").getRubriqueSansCasseNiAccent("cout_operation"));
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("opct_aff").getRubriqueSansCasseNiAccent("temps_operation").setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("op_contr").getRubriqueSansCasseNiAccent("temps_operation"));
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("opct_aff").getRubriqueSansCasseNiAccent("resultat").setValeur(1);
				// Unlike the rows made by fWD_materiel_Op_Ctl and fWD_composant_Op_Ctl, this row
				// also sets correction to 1.
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("opct_aff").getRubriqueSansCasseNiAccent("correction").setValeur(1);
				// id_comp_aff is set only for a component; for a material it keeps the default
				// from hRaz.
				if (vWD_ID_Comp.opDiff(""))
				{
					fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("opct_aff").getRubriqueSansCasseNiAccent("id_comp_aff").setValeur(vWD_ID_Comp);
				}
				// The date is always computed from the given last-control date; no
				// installation-control rule is applied here.
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("opct_aff").getRubriqueSansCasseNiAccent("date_previsionnelle").setValeur(fWD_calcul_Prevision(vWD_Date_Dernier_Ctl
, fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("op_contr").getRubriqueSansCasseNiAccent("periodicite")
, fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("op_contr").getRubriqueSansCasseNiAccent("typeperiodicite")));
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("opct_aff").getRubriqueSansCasseNiAccent("date_prev_calculee").setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("opct_aff").getRubriqueSansCasseNiAccent("date_previsionnelle"));
				fr.pcsoft.wdjava.api.WDAPIHF.hAjoute(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("opct_aff"));
			}
			// Removes the mag_opct filter on every path that set it.
			fr.pcsoft.wdjava.api.WDAPIHF.hDesactiveFiltre(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("mag_opct"));
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Returns the stored form of a photo name: empty for the project's placeholder photo,
	 * otherwise the part of the path kept by fExtraitChemin with the flag value passed.
	 */
	public static fr.pcsoft.wdjava.core.WDObjet fWD_controle_Nom_Photo(fr.pcsoft.wdjava.core.WDObjet vWD_sPhoto)
	{
		initExecProcGlobale("Controle_Nom_Photo");
		try
		{
			// On a match, a new empty string is returned and the caller's object is left as it
			// was.
			if (vWD_sPhoto.opEgal(GWDPLogisoft_Nomade.ms_Project.vWD_gsPhoto_Vierge))
			{
				vWD_sPhoto = new fr.pcsoft.wdjava.core.types.WDChaineU("");
			}
			else
			{
				// The caller's object is updated in place here, so the argument itself holds the
				// shortened name after the call.
				vWD_sPhoto.setValeur(fr.pcsoft.wdjava.api.WDAPIFichier.fExtraitChemin(vWD_sPhoto.getString()
, 12));
			}
			return vWD_sPhoto;
		}
		finally
		{
			finExecProcGlobale();
		}
	}

}
