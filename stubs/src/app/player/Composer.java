// Stands in for Compose's composer: runs composable functions into an Android ViewGroup and keeps their groups, remembered slots and nodes (views).
package app.player;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * One composition. setContent runs a root composable into a ViewGroup; a write to a state that the
 * composition read schedules one recomposition from the root on the main looper.
 *
 * Groups are matched by key among the groups their parent composed last time, in order, so
 * remembered slots live as long as the same group path is composed. A group that is not composed
 * again is dropped: its RememberObservers are forgotten and its views leave their parent. Node
 * groups hold one view each, made by the NodeFactory; NodeSetters apply values to it, and a
 * setter may hand back another view to take its place. There is no skipping: getSkipping() is
 * always false, so every recomposition runs every composable again.
 */
public final class Composer {
    public static final int ROOT_KEY = 100;
    // Key of node groups, as startReusableNode opens them.
    public static final int NODE_KEY = 125;
    private static final ThreadLocal<Composer> composing = new ThreadLocal<>();

    public int compoundKeyHash;
    public boolean inserting;
    public final ViewGroup root;
    public final Context context;

    private final Function2<? super Composer, ? super Integer, ?> content;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Group rootGroup = new Group(ROOT_KEY);
    private final ArrayDeque<LocalMap> outerLocals = new ArrayDeque<>();
    private final List<RememberObserver> remembered = new ArrayList<>();
    private final List<RememberObserver> forgotten = new ArrayList<>();
    private Frame frame;
    private LocalMap locals = LocalMap.EMPTY;
    private boolean pending;
    private boolean disposed;

    private static final class Group {
        final int key;
        final ArrayList<Object> slots = new ArrayList<>();
        final ArrayList<Group> children = new ArrayList<>();
        View node;
        RestartScope scope;

        Group(int key) {
            this.key = key;
        }
    }

    // A group being composed: how many of its slots and child groups were used so far.
    private static final class Frame {
        final Group group;
        final Frame parent;
        final int outerHash;
        boolean inserting;
        int slot;
        int child;
        // Whether the last rememberedValue() returned a stored slot, which an update then replaces.
        boolean slotRead;
        // The views emitted into this node group, in order; null for a group without a node.
        List<View> nodes;

        Frame(Group group, Frame parent, boolean inserting, int outerHash) {
            this.group = group;
            this.parent = parent;
            this.inserting = inserting;
            this.outerHash = outerHash;
        }

        Frame nodeFrame() {
            Frame f = this;
            while (f.nodes == null) {
                f = f.parent;
            }
            return f;
        }
    }

    private Composer(ViewGroup root, Function2<? super Composer, ? super Integer, ?> content) {
        this.root = root;
        this.context = root.getContext();
        this.content = content;
    }

    // Composes content (called with this composer and 0) into root, which it then owns.
    public static Composer setContent(ViewGroup root, Function2<? super Composer, ? super Integer, ?> content) {
        Composer composer = new Composer(root, content);
        composer.recompose();
        return composer;
    }

    // The composer composing on this thread, or null outside composition.
    public static Composer current() {
        return composing.get();
    }

    public void recompose() {
        synchronized (this) {
            pending = false;
            if (disposed) {
                return;
            }
        }
        Composer outer = composing.get();
        composing.set(this);
        try {
            rootGroup.node = root;
            frame = new Frame(rootGroup, null, false, 0);
            frame.nodes = new ArrayList<>();
            compoundKeyHash = 0;
            inserting = false;
            locals = LocalMap.EMPTY;
            outerLocals.clear();
            content.invoke(this, 0);
            end();
        } finally {
            frame = null;
            composing.set(outer);
            dispatchObservers();
        }
    }

    // Posts one recomposition to the main looper, unless one is already waiting.
    public void scheduleRecomposition() {
        synchronized (this) {
            if (pending || disposed) {
                return;
            }
            pending = true;
        }
        // This runs as the next main-looper message, while Compose's Recomposer waits for the next
        // frame.
        mainHandler.post(this::recompose);
    }

    // Forgets every remembered value and removes the composition's views from root.
    public void dispose() {
        synchronized (this) {
            disposed = true;
        }
        for (Group child : rootGroup.children) {
            drop(child);
        }
        rootGroup.children.clear();
        syncViews(root, new ArrayList<>());
        dispatchObservers();
    }

    public Composer startRestartGroup(int key) {
        start(key);
        Group group = frame.group;
        if (group.scope == null) {
            group.scope = new RestartScope();
        }
        return this;
    }

    public RestartScope endRestartGroup() {
        RestartScope scope = frame.group.scope;
        end();
        return scope;
    }

    public void startReplaceGroup(int key) {
        start(key);
    }

    // Ends the innermost group; isNode tells a node group from a plain one, which end alike here.
    public void endGroup(boolean isNode) {
        end();
    }

    public void startReusableNode() {
        start(NODE_KEY);
    }

    public void createNode(NodeFactory factory) {
        frame.group.node = factory.createNode(context);
        frame.nodes = new ArrayList<>();
    }

    public void useNode() {
        frame.nodes = new ArrayList<>();
    }

    // Applies value to the current node; a setter that returns another view replaces the node, and
    // the rest of the node group is then composed as new.
    public void apply(Object value, NodeSetter setter) {
        Frame f = frame;
        View node = f.group.node;
        // Compose's node setters return Unit and cannot swap the node, unlike this stub, where a
        // returned view replaces it.
        View result = setter.set(node, value);
        if (result != null && result != node) {
            f.group.node = result;
            f.inserting = true;
            inserting = true;
        }
    }

    public boolean getSkipping() {
        return false;
    }

    // Keeps the rest of the current group as it was composed last time.
    public void skipToGroupEnd() {
        Frame f = frame;
        Group group = f.group;
        f.slot = group.slots.size();
        if (f.nodes != null && group.node instanceof ViewGroup) {
            ViewGroup view = (ViewGroup) group.node;
            f.nodes.clear();
            for (int i = 0; i < view.getChildCount(); i++) {
                f.nodes.add(view.getChildAt(i));
            }
            f.child = group.children.size();
            return;
        }
        while (f.child < group.children.size()) {
            collectNodes(group.children.get(f.child++), f.nodeFrame().nodes);
        }
    }

    // The next remembered slot of the current group, or ComposerSentinels.empty when there is none.
    public Object rememberedValue() {
        Frame f = frame;
        if (f.inserting || f.slot >= f.group.slots.size()) {
            f.slotRead = false;
            return ComposerSentinels.empty;
        }
        f.slotRead = true;
        return f.group.slots.get(f.slot++);
    }

    // Stores value in the slot rememberedValue() just read, or as a new slot.
    public void updateRememberedValue(Object value) {
        store(value);
        if (value instanceof RememberObserver) {
            remembered.add((RememberObserver) value);
        }
    }

    public boolean changed(Object value) {
        Object last = rememberedValue();
        if (last == ComposerSentinels.empty || !Intrinsics.areEqual(last, value)) {
            store(value);
            return true;
        }
        return false;
    }

    public boolean changed(boolean value) {
        return changed((Object) value);
    }

    public boolean changed(int value) {
        return changed((Object) value);
    }

    public boolean changed(long value) {
        return changed((Object) value);
    }

    // Like changed, but compares by identity.
    public boolean changedInstance(Object value) {
        Object last = rememberedValue();
        if (last != value) {
            store(value);
            return true;
        }
        return false;
    }

    public LocalMap currentLocalMap() {
        return locals;
    }

    public Object consume(CompositionLocal local) {
        return locals.get(local);
    }

    // Provides value for local to everything composed until the matching endProvider.
    public void startProvider(CompositionLocal local, Object value) {
        outerLocals.push(locals);
        locals = locals.plus(local, value);
    }

    public void endProvider() {
        locals = outerLocals.pop();
    }

    private void store(Object value) {
        Frame f = frame;
        if (f.slotRead) {
            Object old = f.group.slots.set(f.slot - 1, value);
            if (old != value) {
                forget(old);
            }
        } else {
            f.group.slots.add(f.slot++, value);
        }
        f.slotRead = false;
    }

    private void start(int key) {
        Frame parent = frame;
        ArrayList<Group> siblings = parent.group.children;
        Group group = null;
        if (!parent.inserting) {
            for (int i = parent.child; i < siblings.size(); i++) {
                if (siblings.get(i).key == key) {
                    group = siblings.remove(i);
                    break;
                }
            }
        }
        boolean fresh = group == null;
        if (fresh) {
            group = new Group(key);
        }
        siblings.add(parent.child++, group);
        frame = new Frame(group, parent, parent.inserting || fresh, compoundKeyHash);
        compoundKeyHash = Integer.rotateLeft(compoundKeyHash, 3) ^ key;
        inserting = frame.inserting;
    }

    private void end() {
        Frame f = frame;
        Group group = f.group;
        while (group.children.size() > f.child) {
            drop(group.children.remove(group.children.size() - 1));
        }
        while (group.slots.size() > f.slot) {
            forget(group.slots.remove(group.slots.size() - 1));
        }
        if (f.nodes != null) {
            syncViews(group.node, f.nodes);
        }
        frame = f.parent;
        compoundKeyHash = f.outerHash;
        if (frame != null) {
            inserting = frame.inserting;
            if (f.nodes != null) {
                frame.nodeFrame().nodes.add(group.node);
            }
        }
    }

    private void drop(Group group) {
        for (Object slot : group.slots) {
            forget(slot);
        }
        for (Group child : group.children) {
            drop(child);
        }
    }

    private void forget(Object slot) {
        // A value remembered and dropped in the same pass is never told either.
        if (slot instanceof RememberObserver && !remembered.remove(slot)) {
            forgotten.add((RememberObserver) slot);
        }
    }

    private void dispatchObservers() {
        List<RememberObserver> gone = new ArrayList<>(forgotten);
        List<RememberObserver> added = new ArrayList<>(remembered);
        forgotten.clear();
        remembered.clear();
        for (int i = gone.size() - 1; i >= 0; i--) {
            gone.get(i).onForgotten();
        }
        for (RememberObserver observer : added) {
            observer.onRemembered();
        }
    }

    private static void collectNodes(Group group, List<View> out) {
        if (group.node != null) {
            out.add(group.node);
            return;
        }
        for (Group child : group.children) {
            collectNodes(child, out);
        }
    }

    // Makes the children of node exactly the wanted views, in order, each with its layout params.
    private static void syncViews(View node, List<View> wanted) {
        if (!(node instanceof ViewGroup)) {
            return;
        }
        ViewGroup parent = (ViewGroup) node;
        for (int i = 0; i < wanted.size(); i++) {
            View child = wanted.get(i);
            if (i < parent.getChildCount() && parent.getChildAt(i) == child) {
                continue;
            }
            if (child.getParent() instanceof ViewGroup) {
                ((ViewGroup) child.getParent()).removeView(child);
            }
            parent.addView(child, i, UiNodeCallbacks.paramsIn(parent, child));
        }
        while (parent.getChildCount() > wanted.size()) {
            parent.removeViewAt(wanted.size());
        }
    }
}
