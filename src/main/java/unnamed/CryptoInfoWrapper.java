package unnamed;

import android.annotation.TargetApi;
import android.media.MediaCodec;

/** Sets the encryption pattern of a framework CryptoInfo (API 24 and up). */
@TargetApi(24)
public final class CryptoInfoWrapper {

    private final MediaCodec.CryptoInfo cryptoInfo;

    /** The second argument is not kept. */
    public CryptoInfoWrapper(MediaCodec.CryptoInfo cryptoInfo, Object unused) {
        this.cryptoInfo = cryptoInfo;
    }

    /** Sets the pattern of encrypted and skipped blocks on the wrapped CryptoInfo. */
    public static void setPattern(CryptoInfoWrapper wrapper, int encrypt, int skip) {
        wrapper.cryptoInfo.setPattern(new MediaCodec.CryptoInfo.Pattern(encrypt, skip));
    }
}
