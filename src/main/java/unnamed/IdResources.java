package unnamed;

import com.Solletor.Genius.WeddingCardMaker.R;

/**
 * View ids that AdManager looks up in the qureka interstitial layout.
 */
public final class IdResources {

    public static final int AD_IMAGE = R.id.qureka_ad_image;
    public static final int SKIP_BUTTON = R.id.qureka_skip;
}
