// Stand-in for the Facebook mediation extras builder (no ad server here): the extras only matter
// to a server, so none are kept.
package unnamed;

import android.os.Bundle;

public class FacebookExtrasBuilder {

    public FacebookExtrasBuilder setNativeBanner(boolean nativeBanner) {
        return this;
    }

    public Bundle build() {
        return new Bundle();
    }
}
