package app.player;

import br.app.bytera.vettaplay.mobile.data.Category;
import br.app.bytera.vettaplay.mobile.data.Channel;
import br.app.bytera.vettaplay.mobile.data.Lineup;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * The category chips: "Todos" with every channel, then each category with its channels; the chosen one is the selected group (null for all).
 */
public final class CategoryChipItems extends Lambda implements Function1 {
    public final Lineup lineup;
    public final MutableStateValue selectedGroup;

    public CategoryChipItems(Lineup lineup, MutableStateValue selectedGroup) {
        super(1);
        this.lineup = lineup;
        this.selectedGroup = selectedGroup;
    }

    @Override
    public Object invoke(Object scope) {
        LazyListScope items = (LazyListScope) scope;
        List channels = lineup.channels;
        items.item((composer, changed) -> {
            // The count is the full channel list's size, so it includes channels whose categoryId
            // matches no category.
            ChannelComponents.CategoryChip("Todos", channels.size(), selectedGroup.getValue() == null, () -> {
                selectedGroup.setValue(null);
                return Unit.INSTANCE;
            }, (Composer) composer, 0);
            return Unit.INSTANCE;
        });
        for (Object item : lineup.categories) {
            Category category = (Category) item;
            // This is a linear scan per category, so building the chips costs categories times
            // channels. For example, 4 categories over 150 channels is 600 comparisons.
            // Intrinsics.areEqual is null-safe.
            int count = 0;
            for (Object channel : channels) {
                if (Intrinsics.areEqual(((Channel) channel).categoryId, category.id)) {
                    count++;
                }
            }
            // This is an effectively final copy of count, which the item lambda needs in order to
            // capture it.
            int categoryCount = count;
            items.item((composer, changed) -> {
                ChannelComponents.CategoryChip(category.name, categoryCount, Intrinsics.areEqual(selectedGroup.getValue(), category.id), () -> {
                    selectedGroup.setValue(category.id);
                    return Unit.INSTANCE;
                }, (Composer) composer, 0);
                return Unit.INSTANCE;
            });
        }
        return Unit.INSTANCE;
    }
}
