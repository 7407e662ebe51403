package app;

import app.collage.CollageApplication3;

/** The app-wide state under the name AppInfoActivity reads it by: the same static members as CollageApplication3. */
public abstract class CollageConfig extends CollageApplication3 {
}
