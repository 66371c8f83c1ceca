/*
 * Pads a layout child by a set of insets, minus any insets that ancestors already consumed.
 * updateFrom reads the consumed insets that parents publish, keeps the remainder in
 * unconsumedInsets, and publishes the parents' insets plus its own through getKey and getValue for
 * descendants. measure shrinks the constraints by the remaining insets, measures the child, grows
 * the size back and places the child at the left and top offset. Both values live in snapshot
 * states created with a structural equality policy.
 */
package app.player;

import kotlin.jvm.internal.Intrinsics;

public final class PaddingModifier implements MeasuringModifier, LocalsConsumer, LocalsProvider {
    public final BaseInsets insets;
    public final SnapshotState unconsumedInsets;
    public final SnapshotState consumedInsets;

    public PaddingModifier(BaseInsets insets) {
        this.insets = insets;
        EqualityPolicy policy = EqualityPolicy.STRUCTURAL;
        // Both states start at the full insets, so until updateFrom runs nothing counts as
        // consumed by parents.
        this.unconsumedInsets = TypefaceLoader.createSnapshotState(insets, policy);
        this.consumedInsets = TypefaceLoader.createSnapshotState(insets, policy);
    }

    @Override
    public final LayoutResult measure(MeasureContext scope, MeasurableChild child, long constraints) {
        SnapshotState values = this.unconsumedInsets;
        int left = ((InsetValues) values.getValue()).left(scope, scope.getLayoutDirection());
        int top = ((InsetValues) values.getValue()).top(scope);
        int right = ((InsetValues) values.getValue()).right(scope, scope.getLayoutDirection());
        int bottom = ((InsetValues) values.getValue()).bottom(scope);
        // Example: left 16 and right 8 give horizontal 24, and a child measured 100 wide reports
        // 124, clamped into the incoming constraints.
        int horizontal = right + left;
        int vertical = bottom + top;
        // Negative offsets shrink the constraints so the child must fit inside the padding.
        PlacedChild placed = child.measure(UiKit.offsetConstraints(-horizontal, -vertical, constraints));
        int width = UiKit.constrainWidth(constraints, placed.width + horizontal);
        int height = UiKit.constrainHeight(constraints, placed.height + vertical);
        // The child is placed offset by left and top inside the padded box.
        InsetPlacer placer = new InsetPlacer(placed, left, top, 0);
        return scope.layout(width, height, kotlin.collections.MapsKt.emptyMap(), placer);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PaddingModifier)) {
            return false;
        }
        // Equality and hash use only the insets, so two modifiers with equal insets count
        // as the same and the states are ignored.
        return Intrinsics.areEqual(((PaddingModifier) other).insets, this.insets);
    }

    /**
     * Must run before measuring so unconsumedInsets excludes insets parents used; consumedInsets
     * becomes those plus ours for children.
     */
    public final void updateFrom(LocalsScope scope) {
        InsetValues consumed = (InsetValues) scope.current(InsetLocals.consumedKey);
        BaseInsets insets = this.insets;
        ExcludedInsets remaining = new ExcludedInsets(insets, consumed);
        this.unconsumedInsets.setValue(remaining);
        CombinedInsets combined = new CombinedInsets(consumed, insets);
        this.consumedInsets.setValue(combined);
    }

    @Override
    public final LocalKey getKey() {
        // Publishes under the same key that updateFrom reads, so nested modifiers chain their
        // consumed insets.
        return InsetLocals.consumedKey;
    }

    @Override
    public final Object getValue() {
        return (InsetValues) this.consumedInsets.getValue();
    }

    @Override
    public final int hashCode() {
        // Hashes only insets, in line with equals.
        return this.insets.hashCode();
    }
}
