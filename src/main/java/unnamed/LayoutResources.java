package unnamed;

import com.Solletor.Genius.WeddingCardMaker.R;

/**
 * Layouts that AdManager inflates for its interstitials.
 */
public final class LayoutResources {

    /** The "loading ad" dialog shown before an interstitial. */
    public static final int LOADING_DIALOG = R.layout.wcm_loading_dialog;

    /** The full-screen qureka image ad. */
    public static final int QUREKA_INTERSTITIAL = R.layout.wcm_qureka_interstitial;
}
