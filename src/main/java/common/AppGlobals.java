package common;

import app.collage.CollageApplication3;

/** The app-wide state under the name AppRateActivity reads it by: the same static members as CollageApplication3. */
public abstract class AppGlobals extends CollageApplication3 {
}
