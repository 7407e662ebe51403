package o2;

import com.nostra13.universalimageloader.core.decode.BaseImageDecoder;

/** Stand-in for Universal Image Loader's BaseImageDecoder (obfuscated o2.b_2): the real one. */
public class b_2 extends BaseImageDecoder {
    public b_2(boolean loggingEnabled) {
        super(loggingEnabled);
    }
}
