/*
 * Lists the card brands the app recognises. Each brand has a display name, a flag icon drawable,
 * and its accepted number prefixes and lengths, both kept as comma-separated text that mixes
 * single values with dash ranges such as "506699-506778" or "16-19". getIcon returns the stored
 * drawable, or for a light theme the drawable that changeCardFlagIconToLight maps it to.
 */
package com.weltanix.common.card;

import com.weltanix.R;
import com.weltanix.common.PrimeExtensionsKt;

enum CardEnum {
    AmericanExpress("American Express", R.drawable.ic_cardflag_amex, "34, 37", "15"),
    DinersClub("Diners Club", R.drawable.ic_cardflag_dinersclub, "300-305, 309, 36, 38, 39", "14,16-19"),
    /**
     * Elo's prefixes overlap Visa's: "4011", "431274" and the other Elo values starting with 4
     * also start with Visa's prefix "4".
     */
    Elo("Elo", R.drawable.ic_cardflag_elo, "4011, 431274, 438935, 451416, 457393, 4576, 457631, 457632, 504175, 506699-506778, 509000-509999, 627780, 636297, 636368, 636369, 636505, 650, 651, 655", "16"),
    /**
     * Maestro uses the same Mastercard flag drawable as MasterCard, just as VisaElectron uses
     * Visa's drawable.
     */
    Maestro("Maestro", R.drawable.ic_cardflag_mastercard, "5018, 5020, 5038, 5893, 6304, 6759, 6761, 6762, 6763", "12-19"),
    MasterCard("Master", R.drawable.ic_cardflag_mastercard, "51, 52, 53, 54, 55, 222100-272099", "16"),
    VisaElectron("Visa Electron", R.drawable.ic_cardflag_visa, "4026, 417500, 4508, 4844, 4913, 4917", "16"),
    Visa("Visa", R.drawable.ic_cardflag_visa, "4", "13,16,19");

    private String startWith;
    private int icon;
    private String length;
    private String cardName;

    CardEnum(String cardName, int icon, String startWith, String length) {
        this.cardName = cardName;
        this.icon = icon;
        this.startWith = startWith;
        this.length = length;
    }

    public int getIcon(boolean isIconLightTheme) {

        if (isIconLightTheme) {
            return PrimeExtensionsKt.changeCardFlagIconToLight(icon);
        }

        return icon;
    }

    public String getStartWith() {
        return startWith;
    }

    public String getLength() {
        return length;
    }

    public String getCardName() {
        return this.cardName;
    }
}
