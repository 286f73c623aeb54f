package garretia.aym.zr.com.garretia.helper;

import java.util.Locale;

import garretia.aym.zr.com.garretia.R;

/**
 * Fixed data of the home screen's rows and the headlines screen.
 */
public class Appcontant {

    // German titles of R.array.web_head, row for row.
    public static String[] D_w={"Schlagzeilen","Wirtschaft","Unterhaltung","Allgemeines",
            "Gesundheit","Wissenschaft","Sport","Technik"};

    // German titles of R.array.width_header, row for row.
    public static String[] N_D={"Überregionale Zeitungen","Regionalzeitungen",
            "Wirtschaftszeitungen","Sportzeitungen"};

    public static int[] pic_one={R.drawable.cat_top,R.drawable.cat_business,
            R.drawable.cat_entertainment,R.drawable.cat_general,R.drawable.cat_health,
            R.drawable.cat_science,R.drawable.cat_sports,R.drawable.cat_technology};

    public static int[] pic_two={R.drawable.kind_national,R.drawable.kind_regional,
            R.drawable.kind_business,R.drawable.kind_sports};

    // The news API's category of each web_head row; row 0 loads top headlines, so null sends none.
    public static String[] TAG_Category={null,"business","entertainment","general","health",
            "science","sports","technology"};

    public static String getLang(){
        return Locale.getDefault().getDisplayLanguage();
    }
}
