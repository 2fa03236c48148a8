/*
 * Holds the encryption parameters for a sample. Plain copies go into its own fields and, on API 16
 * and up, into a single reused MediaCodec.CryptoInfo, which is the object getCryptoInfo returns.
 * On API 24 and up, a CryptoInfoWrapper over that same CryptoInfo also has its pattern set on each
 * set call.
 */
package unnamed;

import android.annotation.TargetApi;
import android.media.MediaCodec;

public final class CryptoInfoHolder {

  public final MediaCodec.CryptoInfo cryptoInfo;
  public final CryptoInfoWrapper frameworkHolder;

  public int numSubSamples;
  public int[] numBytesOfClearData;
  public int[] numBytesOfEncryptedData;
  public byte[] key;
  public byte[] iv;
  public int mode;

  /** Creates a new instance. */
  public CryptoInfoHolder() {
    // Below API 16 there is no CryptoInfo, so this stays null and getCryptoInfo returns null.
    cryptoInfo = Util.SDK_INT >= 16 ? new MediaCodec.CryptoInfo() : null;
    frameworkHolder = Util.SDK_INT >= 24 ? new CryptoInfoWrapper(cryptoInfo, null) : null;
  }

  /** Sets the field values using those provided. */
  public final void set(
      int numSubSamples,
      int[] numBytesOfClearData,
      int[] numBytesOfEncryptedData,
      byte[] key,
      byte[] iv,
      int mode) {
    this.numSubSamples = numSubSamples;
    this.numBytesOfClearData = numBytesOfClearData;
    this.numBytesOfEncryptedData = numBytesOfEncryptedData;
    this.key = key;
    this.iv = iv;
    this.mode = mode;
    // The unpacking below is only done when running on API 16+.
    if (Util.SDK_INT >= 16) {
      cryptoInfo.numSubSamples = numSubSamples;
      cryptoInfo.numBytesOfClearData = numBytesOfClearData;
      cryptoInfo.numBytesOfEncryptedData = numBytesOfEncryptedData;
      cryptoInfo.key = key;
      cryptoInfo.iv = iv;
      cryptoInfo.mode = mode;
      if (Util.SDK_INT >= 24) {
        // The pattern is written as 0, 0 on every call, replacing whatever the previous call left.
        CryptoInfoWrapper.setPattern(frameworkHolder, 0, 0);
      }
    }
  }

  /** Returns a {@link MediaCodec.CryptoInfo} with this instance's fields. */
  @TargetApi(16)
  public final MediaCodec.CryptoInfo getCryptoInfo() {
    return cryptoInfo;
  }
}
