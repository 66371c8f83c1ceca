package app.player;

public final class TextInputModifierNode extends ModifierNode implements LayoutAwareNode, PositionAwareNode, TextInputNode {
    public TextInputAdapter textFieldState;
    public TextFieldData textFieldValue;
    public SelectionManager textFieldSelectionManager;
    public final MutableStateValue layoutResult;

    public TextInputModifierNode(TextInputAdapter textFieldState, TextFieldData textFieldValue, SelectionManager textFieldSelectionManager) {
        this.textFieldState = textFieldState;
        this.textFieldValue = textFieldValue;
        this.textFieldSelectionManager = textFieldSelectionManager;
        // layoutResult stays null until the first onTextLayout call.
        this.layoutResult = TypefaceLoader.createSnapshotState(null, EqualityPolicy.STRUCTURAL);
    }

    @Override
    public final void onTextLayout(android.text.Layout result) {
        this.layoutResult.setValue(result);
    }

    @Override
    public final void onAttach() {
        TextInputAdapter state = this.textFieldState;
        // Only one node may attach to a state at a time. A second attach throws until onDetach
        // unregisters the first node.
        if (state.textInputModifierNode == null) {
            state.textInputModifierNode = this;
        } else {
            throw new IllegalStateException("Expected textInputModifierNode to be null");
        }
    }

    @Override
    public final void onDetach() {
        this.textFieldState.unregister(this);
    }
}
