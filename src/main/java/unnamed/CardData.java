package unnamed;

import com.Solletor.Genius.WeddingCardMaker.R;

import java.util.Arrays;
import java.util.List;

/**
 * The cards, overlays and default wording that the editor starts from.
 */
public class CardData {

    /**
     * Card backgrounds, indexed by the launch position. The editor's textColors has one entry
     * per card.
     */
    public static int[] cards = {R.drawable.wcm_card1, R.drawable.wcm_card2, R.drawable.wcm_card3, R.drawable.wcm_card4, R.drawable.wcm_card5, R.drawable.wcm_card6, R.drawable.wcm_card7, R.drawable.wcm_card8, R.drawable.wcm_card9, R.drawable.wcm_card10, R.drawable.wcm_card11, R.drawable.wcm_card12, R.drawable.wcm_card13, R.drawable.wcm_card14, R.drawable.wcm_card15, R.drawable.wcm_card16, R.drawable.wcm_card17, R.drawable.wcm_card18, R.drawable.wcm_card19, R.drawable.wcm_card20, R.drawable.wcm_card21, R.drawable.wcm_card22, R.drawable.wcm_card23, R.drawable.wcm_card24};

    /**
     * Overlays laid over the card. Index 0 is the "no overlay" tile.
     */
    public static int[] overlays = {R.drawable.wcm_no_overlay, R.drawable.wcm_overlay1, R.drawable.wcm_overlay2, R.drawable.wcm_overlay3, R.drawable.wcm_overlay4, R.drawable.wcm_overlay5, R.drawable.wcm_overlay6};

    /**
     * The card's lines in the order the editor places them (6 and 7 share one line), then at 10
     * the location that is kept with a saved card.
     */
    public static List<String> cardTexts = Arrays.asList("Wedding Invitation", "Anna", "weds", "John",
            "Saturday, the fourteenth of June", "at", "4 PM", "onwards", "Venue",
            "Rose Garden Hall, 12 Park Road", "12 Park Road");
}
