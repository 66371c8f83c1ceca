package app.player;

public abstract class SharedDefaults {
    /**
     * One shared GlobalConfig, built when the class loads and reused by every reader.
     */
    public static final GlobalConfig defaults = new GlobalConfig(GlobalConfigDefaults.value);

    // How far the selection of one, two, and three or more taps in a row reaches.
    public static final SelectionAdjustment singleTapAdjustment = SelectionAdjustment.None;
    public static final SelectionAdjustment doubleTapAdjustment = SelectionAdjustment.Word;
    public static final SelectionAdjustment tripleTapAdjustment = SelectionAdjustment.Paragraph;
}
