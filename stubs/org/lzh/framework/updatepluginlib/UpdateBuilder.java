// Replacement for the update plugin's UpdateBuilder: runs the app's update check. The app
// configures no update source, so a check finds nothing newer and does nothing.
package org.lzh.framework.updatepluginlib;

public class UpdateBuilder {
    public static UpdateBuilder create() {
        return new UpdateBuilder();
    }

    public void check() {
    }
}
