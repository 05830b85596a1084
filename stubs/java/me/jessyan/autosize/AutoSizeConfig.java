// Stand-in for AndroidAutoSize's AutoSizeConfig (no registry serves AutoSize): the screen
// adaptation options initApp sets.
package me.jessyan.autosize;

/**
 * Flags are only stored; AndroidAutoSize adapts density by them, this stub doesn't.
 */
public class AutoSizeConfig {
    private static final AutoSizeConfig INSTANCE = new AutoSizeConfig();
    public boolean customFragment;
    public boolean excludeFontScale;
    public boolean baseOnWidth;

    public static AutoSizeConfig getInstance() {
        return INSTANCE;
    }

    public AutoSizeConfig setCustomFragment(boolean value) {
        customFragment = value;
        return this;
    }

    public AutoSizeConfig setExcludeFontScale(boolean value) {
        excludeFontScale = value;
        return this;
    }

    public AutoSizeConfig setBaseOnWidth(boolean value) {
        baseOnWidth = value;
        return this;
    }
}
