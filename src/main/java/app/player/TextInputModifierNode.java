/*
 * Links a text field's input adapter, legacy state and selection manager, and keeps the latest
 * text layout in snapshot state. onAttach stores this node in the adapter's single
 * textInputModifierNode slot. onDetach hands the node back through the adapter's unregister.
 * Attach calls on one adapter therefore have to alternate with detaches.
 */
package app.player;

public final class TextInputModifierNode extends ModifierNode implements LayoutAwareNode, PositionAwareNode, TextInputNode {
    public TextInputAdapter serviceAdapter;
    public TextFieldData legacyTextFieldState;
    public SelectionManager textFieldSelectionManager;
    public final MutableStateValue layoutResult;

    public TextInputModifierNode(TextInputAdapter serviceAdapter, TextFieldData legacyTextFieldState, SelectionManager textFieldSelectionManager) {
        this.serviceAdapter = serviceAdapter;
        this.legacyTextFieldState = legacyTextFieldState;
        this.textFieldSelectionManager = textFieldSelectionManager;
        // The layout starts as null until onTextLayout stores the first result.
        this.layoutResult = TypefaceLoader.createSnapshotState(null, EqualityPolicy.STRUCTURAL);
    }

    @Override
    public final void onTextLayout(android.text.Layout result) {
        // Every new layout goes through the snapshot state, so readers of layoutResult see the
        // latest one.
        this.layoutResult.setValue(result);
    }

    @Override
    public final void onAttach() {
        TextInputAdapter adapter = this.serviceAdapter;
        // Only one node may attach to an adapter at a time. A second attach throws until onDetach
        // unregisters the first node.
        if (adapter.textInputModifierNode == null) {
            adapter.textInputModifierNode = this;
        } else {
            throw new IllegalStateException("Expected textInputModifierNode to be null");
        }
    }

    @Override
    public final void onDetach() {
        // Passes this node to the adapter's unregister, leaving the adapter to handle its own
        // slot.
        this.serviceAdapter.unregister(this);
    }
}
