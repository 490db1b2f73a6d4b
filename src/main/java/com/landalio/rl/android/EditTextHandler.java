/*
 * Finds EditText fields in a view tree, and in other windows of the same context, and keeps a
 * delegate for each one in fieldMap. The constructor does three things in order. It scans the root
 * breadth first. It registers each EditText that is not ignored by wrapping its focus listener. It
 * then sets itself as the hierarchy-change listener of every ViewGroup, so subtrees that are added
 * later get registered and subtrees that are removed get unregistered. wrapWindowCallbacks takes a
 * list of views read by reflection and scans the ones registered after the root that belong to
 * this context, wrapping each window callback once. Window focus changes go to every delegate.
 * Losing focus triggers a rescan, and gaining focus drops fields whose window is gone. removeAll
 * restores every original listener.
 */
package com.landalio.rl.android;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;

import com.landalio.rl.PadKey;
import com.landalio.rl.GroupRegistry;
import com.landalio.rl.MaskKey;
import com.landalio.rl.StringDecoder;
import com.landalio.rl.Recorder;
import com.landalio.rl.SeedKey;
import com.landalio.rl.WindowCallbackWrapper;
import com.landalio.rl.ShiftKey;
import com.landalio.rl.FieldTracker;
import com.landalio.rl.EventSink;
import com.landalio.rl.FieldRules;
import com.landalio.rl.ViewListenerRegistry;
import com.landalio.rl.EditTextDelegate;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

/**
 * Handles adding and removing watchers and listeners.
 */
public class EditTextHandler implements ViewGroup.OnHierarchyChangeListener {

    private static final String logTag = StringDecoder.decodeWithIndex("", (char) (SeedKey.seed() ^ 0x5877253c), (char) (MaskKey.mask() ^ 0xfff24acb), (char) (ShiftKey.shift() ^ 0x23b5f5eb));

    // Tracked fields, weakly keyed by their EditText
    private final SyncedWeakHashMap<EditText, EditTextDelegate> fieldMap = new SyncedWeakHashMap<>();
    private Recorder recorder;
    private EventSink eventSink;
    private FieldRules fieldRules;
    /**
     * Set once in the constructor as the negation of listenHierarchyChanges. When true, addAll
     * never installs this object as a listener, so onChildViewAdded and onChildViewRemoved are
     * never triggered through it.
     */
    private boolean skipHierarchyListener;
    /**
     * Passed to EditTextDelegate.create and GroupRegistry. In wrapWindowCallbacks it is compared
     * by identity with the Activity that owns each window.
     */
    private Context context;
    /**
     * Marks a position in the reflected view list; only entries that come after it are examined in
     * wrapWindowCallbacks.
     */
    private View rootView;
    /**
     * Simple class name of the context, used in log messages. It is also the fallback match
     * against entry.toString() when no Activity can be found for a window.
     */
    private String contextClassName;

    /**
     * Creates a new instance, adds all the EditText views reachable from the given root
     */
    public EditTextHandler(Context context, Recorder recorder, View root, EventSink eventSink, FieldRules fieldRules) {
        this.context = context;
        this.recorder = recorder;
        this.rootView = root;
        this.eventSink = eventSink;
        this.fieldRules = fieldRules;
        this.skipHierarchyListener = !fieldRules.listenHierarchyChanges();
        this.contextClassName = context.getClass().getSimpleName();

        // Every field must be assigned before this call, because add reads fieldRules, context,
        // eventSink and contextClassName. The root is scanned first, then the windows registered
        // after it are scanned and wrapped.
        addAll(root);
        wrapWindowCallbacks();
        ViewListenerRegistry.addViewListener(0, 0, -1, -1, root);
    }

    /**
     * Does nothing for an untracked view. For a tracked one it restores the original focus
     * listener and calls remove on the delegate, but leaves the FieldTracker uncleared. The map
     * entry stays, so callers remove it afterwards.
     */
    private void removeFieldTracking(EditText view) {
        EditTextDelegate fieldInfo = fieldMap.get(view);
        if (fieldInfo != null) {
            LogBridge.v(StringDecoder.decodeWithKey("", (char) (MaskKey.mask() ^ 0xfff24a83), (char) (PadKey.pad() ^ 0x40fbcd5d)), StringDecoder.decodeWithIndex("", (char) (MaskKey.mask() ^ 0xfff24a5f), (char) (MaskKey.mask() ^ 0xfff24ab7), (char) (MaskKey.mask() ^ 0xfff24a37)) + contextClassName + StringDecoder.decodeWithKey("", (char) (SeedKey.seed() ^ 0x587725dd), (char) (SeedKey.seed() ^ 0x58772599)) + fieldInfo.getFieldName());
            removeFieldEntry(fieldInfo, false);
        }
    }

    /**
     * Registers the given field for tracking unless it is already registered or ignored
     */
    public void add(EditText view) {
        LogBridge.d(StringDecoder.decodeWithKey("", (char) (MaskKey.mask() ^ 0xfff24a4e), (char) (PadKey.pad() ^ 0x40fbcd5b)), StringDecoder.decodeWithIndex("", (char) (SeedKey.seed() ^ 0x5877256e), (char) (ShiftKey.shift() ^ 0x23b5f50e), (char) (SeedKey.seed() ^ 0x5877259c)) + contextClassName + StringDecoder.decodeWithKey("", (char) (ShiftKey.shift() ^ 0x23b5f5e7), (char) (ShiftKey.shift() ^ 0x23b5f5e8)) + view);

        String fieldName;
        // A BehavioFocusChangeListener already in place means the view was registered earlier. The
        // method returns whether or not fieldMap still holds a delegate, so a view is never
        // wrapped twice or given a second delegate.
        if (view.getOnFocusChangeListener() instanceof BehavioFocusChangeListener) {
            // already registered
            EditTextDelegate fd = fieldMap.get(view);
            if (fd == null) {
                return;
            }
            LogBridge.i(StringDecoder.decodeWithIndex("", (char) (SeedKey.seed() ^ 0x58772553), (char) (MaskKey.mask() ^ 0xfff24a3e), (char) (ShiftKey.shift() ^ 0x23b5f5ea)), StringDecoder.decodeWithIndex("", (char) (MaskKey.mask() ^ 0xfff24a7b), (char) (PadKey.pad() ^ 0x40fbcdab), (char) (SeedKey.seed() ^ 0x5877259f)) + contextClassName + StringDecoder.decodeWithKey("", (char) (PadKey.pad() ^ 0x40fbcd95), (char) (0x23b5f5ee ^ ShiftKey.shift())) + fd.getFieldName());
            return;
        }

        // An ignored field is only logged by its resolved name; it gets no delegate, no listener
        // and no map entry.
        if (!isIgnoredField(view)) {
            fieldName = resolveFieldName(view);
            LogBridge.i(StringDecoder.decodeWithKey("", (char) (PadKey.pad() ^ 0x40fbcd74), (char) (PadKey.pad() ^ 0x40fbcd5f)), StringDecoder.decodeWithKey("", (char) (PadKey.pad() ^ 0x40fbcda2), (char) (0x23b5f5ec ^ ShiftKey.shift())) + contextClassName + StringDecoder.decodeWithKey("", (char) (PadKey.pad() ^ 0x40fbcd0a), (char) (MaskKey.mask() ^ 0xfff24a30)) + fieldName);
            // isMaskedField picks which of two decoded type strings the delegate is created with.
            // A field callback is therefore asked for the type here as well as inside
            // resolveFieldName.
            EditTextDelegate fieldInfo = EditTextDelegate.create(context, view, isMaskedField(view) ? StringDecoder.decodeWithIndex("", (char) (ShiftKey.shift() ^ 0x23b5f50c), (char) (SeedKey.seed() ^ 0x587725fe), (char) (ShiftKey.shift() ^ 0x23b5f5ed)) : StringDecoder.decodeWithKey("", (char) (SeedKey.seed() ^ 0x58772565), (char) (PadKey.pad() ^ 0x40fbcd5f)));
            // When create returns null, nothing is registered and the view's focus listener stays
            // unchanged.
            if (fieldInfo == null) { return; }
            fieldInfo.setFieldName(fieldName);
            fieldInfo.setRegistered();
            // Wraps the existing listener rather than replacing it, so the app's listener keeps
            // getting events and removeFieldEntry can put it back.
            view.setOnFocusChangeListener(new BehavioFocusChangeListener(eventSink, fieldInfo, view.getOnFocusChangeListener()));
            // A field that already has focus gets no focus-change event for that focus, so the
            // delegate is told directly, with direction -1 and an empty Rect.
            if (view.hasFocus()) {
                LogBridge.v(StringDecoder.decodeWithKey("", (char) (SeedKey.seed() ^ 0x587725fb), (char) (SeedKey.seed() ^ 0x5877259b)), StringDecoder.decodeWithKey("", (char) (MaskKey.mask() ^ 0xfff24a02), (char) (MaskKey.mask() ^ 0xfff24a36)) + contextClassName + StringDecoder.decodeWithIndex("", (char) (MaskKey.mask() ^ 0xfff24a74), (char) (MaskKey.mask() ^ 0xfff24af2), (char) (0x40fbcd5b ^ PadKey.pad())) + fieldName);
                fieldInfo.onFocusChanged(true, -1, new Rect());
            }

            fieldMap.put(view, fieldInfo);

            // The delayed recheck is only scheduled when a field callback exists, since it reads
            // name and type from that callback alone.
            if (fieldRules.getFieldCallback() != null) {
                scheduleFieldTypeCheck(view);
            }
        } else {
            fieldName = resolveFieldName(view);
            LogBridge.i(StringDecoder.decodeWithKey("", (char) (MaskKey.mask() ^ 0xfff24aea), (char) (ShiftKey.shift() ^ 0x23b5f5eb)), StringDecoder.decodeWithKey("", (char) (SeedKey.seed() ^ 0x5877253c), (char) (0x23b5f5ec ^ ShiftKey.shift())) + contextClassName + StringDecoder.decodeWithIndex("", (char) (ShiftKey.shift() ^ 0x23b5f56d), (char) (PadKey.pad() ^ 0x40fbcdbd), (char) (0x23b5f5ee ^ ShiftKey.shift())) + fieldName);
        }

    }

    /**
     * Iterates all EditText views in the given root, adds them to watched text views.
     */
    public void addAll(View rootView) {
        // getAllChildViews includes the given view itself, so a root that is an EditText is added,
        // and a root ViewGroup gets the listener too.
        for (View view : getAllChildViews(rootView)) {
            // A ViewGroup holds a single hierarchy-change listener, so this replaces any listener
            // the app had set on that group.
            if (view instanceof ViewGroup && !skipHierarchyListener) {
                // we need to listen to the change of the hierarchy, so that we can add new views when they are visible
                ((ViewGroup) view).setOnHierarchyChangeListener(this);
            }
            if (view instanceof EditText) {
                add((EditText) view);
            }
        }
    }

    @Override
    public void onChildViewAdded(View parent, View child) {
        LogBridge.v(StringDecoder.decodeWithKey("", (char) (SeedKey.seed() ^ 0x587725b2), (char) (ShiftKey.shift() ^ 0x23b5f5e8)), StringDecoder.decodeWithKey("", (char) (PadKey.pad() ^ 0x40fbcd34), (char) (0x23b5f5e8 ^ ShiftKey.shift())) + contextClassName + StringDecoder.decodeWithIndex("", (char) (PadKey.pad() ^ 0x40fbcd93), (char) (SeedKey.seed() ^ 0x587725cd), (char) (SeedKey.seed() ^ 0x5877259c)) + child.toString());
        // Scanning the whole added subtree also installs the listener on nested groups, so later
        // additions deep inside it are seen as well.
        addAll(child);
    }

    @Override
    public void onChildViewRemoved(View parent, View child) {
        LogBridge.v(StringDecoder.decodeWithKey("", (char) (MaskKey.mask() ^ 0xfff24a97), (char) (SeedKey.seed() ^ 0x5877259d)), StringDecoder.decodeWithKey("", (char) (SeedKey.seed() ^ 0x58772519), (char) (MaskKey.mask() ^ 0xfff24a3d)) + contextClassName + StringDecoder.decodeWithIndex("", (char) (PadKey.pad() ^ 0x40fbcda7), (char) (MaskKey.mask() ^ 0xfff24a5a), (char) (PadKey.pad() ^ 0x40fbcd5c)) + child.toString());
        // loop through views in the removed view and remove them from field reg list
        List<View> viewList = getAllChildViews(child);
        // Every EditText in the removed subtree is unregistered, including the child itself when
        // it is one.
        for (View v : viewList) {
            if (v instanceof EditText) {
                EditText view = (EditText) v;
                // removeFieldTracking leaves the map entry in place, so it is removed on the next
                // line; the FieldTracker is not cleared on this path.
                removeFieldTracking(view);
                fieldMap.remove(view);
                ViewListenerRegistry.removeViewListener(view);
            }
        }
    }

    /**
     * Tells every tracked delegate about the new window focus state, then does window maintenance
     * that depends on the direction of the change.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
        // Handle already registered views when window focus changes
        for (EditText view : fieldMap.keySet()) {
            if (view == null) {
                continue;
            }
            EditTextDelegate fieldInfo = fieldMap.get(view);
            if (fieldInfo != null) {
                fieldInfo.onWindowFocusChanged(hasFocus);
            }
        }

        // On focus loss the window list is read again, so windows added since the last scan get
        // their fields registered. The wrapper check keeps each callback from being wrapped twice.
        if (!hasFocus) {
            // rescan the windows and wrap their callbacks again
            wrapWindowCallbacks();
        } else {
            // remove views that are no longer attached to a window
            LinkedList<EditText> removeList = new LinkedList<>();
            // Views are collected first and removed in a second loop, after iteration over the key
            // set has finished. A null window token means the view is no longer attached to a
            // window.
            for (EditText view : fieldMap.keySet()) {
                if (view.getWindowToken() == null) {
                    removeList.add(view);
                }
            }

            for (EditText view : removeList) {
                removeFieldTracking(view);
                fieldMap.remove(view);
            }
        }
    }

    /**
     * Unlike per-view removal, this also clears each delegate's FieldTracker, then empties the
     * map.
     */
    public void removeAll() {
        for (EditText view : fieldMap.keySet()) {
            if (view == null) {
                continue;
            }
            EditTextDelegate fieldInfo = fieldMap.get(view);
            if (fieldInfo != null) {
                removeFieldEntry(fieldInfo, true);
            }
        }
        fieldMap.clear();
    }

    /**
     * Order matters: the delegate is removed first and its tracker is cleared only when asked.
     * Then the original focus listener is put back, if the view is still available.
     */
    private void removeFieldEntry(EditTextDelegate fieldInfo, boolean clearFieldTracker) {
        LogBridge.i(StringDecoder.decodeWithKey("", (char) (PadKey.pad() ^ 0x40fbcd99), (char) (MaskKey.mask() ^ 0xfff24a37)), StringDecoder.decodeWithIndex("", (char) (MaskKey.mask() ^ 0xfff24a6c), (char) (PadKey.pad() ^ 0x40fbcd8f), (char) (MaskKey.mask() ^ 0xfff24a30)) + contextClassName + StringDecoder.decodeWithKey("", (char) (SeedKey.seed() ^ 0x587725e4), (char) (PadKey.pad() ^ 0x40fbcd5b)) + fieldInfo.getFieldName());
        fieldInfo.remove();

        FieldTracker fieldTracker = fieldInfo.getFieldTracker();
        if (clearFieldTracker && fieldTracker != null) {
            fieldTracker.clear();
        }
        View view = fieldInfo.getView();
        // When the delegate returns no view, only the delegate-side cleanup above takes place.
        if (view == null) {
            // View is gone
            return;
        }
        View.OnFocusChangeListener oldListener = view.getOnFocusChangeListener();
        // The listener is only unwrapped when the top listener is still the wrapper; a listener
        // the app set after registration is left alone.
        if (oldListener instanceof BehavioFocusChangeListener) {
            // No handler needed anymore
            view.setOnFocusChangeListener(((BehavioFocusChangeListener) oldListener).getOriginalListener());
        }
    }

    /**
     * Returns the given view and all of its descendants, breadth first
     *
     * @param root top level view
     */
    private List<View> getAllChildViews(View root) {
        // Breadth-first walk using a queue. For a root group with children A and B, where A holds
        // C, the result is [root, A, B, C].
        ArrayList<View> viewArrayList = new ArrayList<>();
        LinkedList<View> toProcess = new LinkedList<>();

        toProcess.add(root);
        while (!toProcess.isEmpty()) {
            View current = toProcess.remove();
            viewArrayList.add(current);
            if (current instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) current;
                int count = group.getChildCount();
                // add all children to processing queue
                for (int i = 0; i < count; i++) {
                    toProcess.add(group.getChildAt(i));
                }
            }
        }
        return viewArrayList;
    }

    /**
     * After masking, matches only the number class combined with the password variation.
     */
    private static boolean isVariationFlag(int key) {
        switch (key) {
            case InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD:
                return true;
        }
        return false;
    }

    /**
     * After masking, matches only the text class combined with the web-password variation.
     */
    private static boolean isDateTimeInputType(int key) {
        switch (key) {
            case InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD:
                return true;
        }
        return false;
    }

    /**
     * After masking, matches only the text class combined with the plain password variation.
     */
    private boolean isPasswordVariationType(int key) {
        switch (key) {
            case InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD:
            return true;
        }
        return false;
    }

    private boolean shouldMaskInputType(int key) {
        // Keeps only the class and variation bits and drops flags. For example, TYPE_CLASS_TEXT
        // (0x1), TYPE_TEXT_VARIATION_PASSWORD (0x80) and TYPE_TEXT_FLAG_NO_SUGGESTIONS (0x80000)
        // together give 0x80081, which is masked to 0x81 and matches. A visible-password field,
        // 0x91, matches none of the three checks.
        key = key & (InputType.TYPE_MASK_CLASS | InputType.TYPE_MASK_VARIATION);
        return isPasswordVariationType(key) || isDateTimeInputType(key) || isVariationFlag(key);
    }

    /**
     * Checks are made in order of precedence: first the callback's field type, where two decoded
     * values decide and any other value falls through; then the resource entry name in the masked
     * or normal lists; then the anonymous masked collection setting; and finally the input type.
     */
    private boolean isMaskedField(EditText view) {
        if (fieldRules.getFieldCallback() != null) {

            String fieldType = fieldRules.getFieldCallback().getFieldType(view);
            if (fieldType != null) {
                if (fieldType.equals(StringDecoder.decodeWithKey("", (char) (PadKey.pad() ^ 0x40fbcd42), (char) (MaskKey.mask() ^ 0xfff24a33)))) {
                    return true;
                }
                if (fieldType.equals(StringDecoder.decodeWithKey("", (char) (PadKey.pad() ^ 0x40fbcdab), (char) (MaskKey.mask() ^ 0xfff24a33)))) {
                    return false;
                }
            }
        }

        try {
            // getResourceEntryName throws NotFoundException when the id has no resource entry, for
            // example View.NO_ID. In that case the name lists are skipped.
            String fieldName = view.getResources().getResourceEntryName(view.getId());
            if (!fieldName.isEmpty()) {
                if (fieldRules.getMaskedFields().contains(fieldName)) {
                    return true;
                }
                if (fieldRules.getNormalFields().contains(fieldName)) {
                    return false;
                }
            }
        } catch (android.content.res.Resources.NotFoundException ignored) {
        }

        if (fieldRules.isAnonymousMaskedCollection()) {
            return true;
        }
        return shouldMaskInputType(view.getInputType());
    }

    private boolean isIgnoredField(EditText view) {
        // A non-null answer from the callback decides on its own: false means ignored and true
        // means tracked. A null answer falls through to the ignored-fields list.
        if (fieldRules.getFieldCallback() != null) {
            Boolean shouldBeMonitored = fieldRules.getFieldCallback().shouldBeMonitored(view);
            if (shouldBeMonitored != null) {
                return !shouldBeMonitored;
            }
        }
        String fieldName;
        try {
            // A view without a resource entry name can never match the ignored list, so it is
            // tracked.
            fieldName = view.getResources().getResourceEntryName(view.getId());
        } catch (android.content.res.Resources.NotFoundException e) {
            return false;
        }

        return fieldRules.getIgnoredFields().contains(fieldName);
    }

    /**
     * Reads a declared field of the given class, with a name decoded at run time, from the given
     * instance. A List is returned as it is, a View array is wrapped by Arrays.asList, and
     * anything else gives an empty list. A missing field throws.
     */
    private List<View> getViewsFromField(Class clazz, Object object) throws IllegalAccessException, NoSuchFieldException {
        Field field = clazz.getDeclaredField(StringDecoder.decodeWithIndex("", (char) (SeedKey.seed() ^ 0x5877253a), (char) (PadKey.pad() ^ 0x40fbcd92), (char) (ShiftKey.shift() ^ 0x23b5f5ea)));
        field.setAccessible(true);

        Object entry = field.get(object);

        if (entry instanceof List) {
            return (List<View>) field.get(object);
        } else if (entry instanceof View[]) {
            return Arrays.asList((View[]) field.get(object));
        }
        return new ArrayList<>();
    }

    private List<View> getViewsFromReflection() {
        String message = StringDecoder.decodeWithIndex("", (char) (MaskKey.mask() ^ 0xfff24a4d), (char) (MaskKey.mask() ^ 0xfff24a9b), (char) (MaskKey.mask() ^ 0xfff24a36)) + contextClassName + StringDecoder.decodeWithIndex("", (char) (SeedKey.seed() ^ 0x58772596), (char) (MaskKey.mask() ^ 0xfff24a51), (char) (SeedKey.seed() ^ 0x5877259a));

        try {
            // Loads a class by a decoded name and calls its public static no-argument method to
            // get an instance. The views are then read from that instance.
            Class<?> cls = Class.forName(StringDecoder.decodeWithKey("", (char) (SeedKey.seed() ^ 0x587725ac), (char) (MaskKey.mask() ^ 0xfff24a37)));
            Method method = cls.getMethod(StringDecoder.decodeWithKey("", (char) (ShiftKey.shift() ^ 0x23b5f551), (char) (SeedKey.seed() ^ 0x5877259c)), null);
            Object instance = method.invoke(null, null);
            return getViewsFromField(cls, instance);
        } catch (Exception ex) {
            LogBridge.e(StringDecoder.decodeWithIndex("", (char) (SeedKey.seed() ^ 0x58772535), (char) (ShiftKey.shift() ^ 0x23b5f513), (char) (ShiftKey.shift() ^ 0x23b5f5ec)), message, ex);
        }
        return new ArrayList<>();
    }

    /**
     * Prefers the tag's toString. The content description is used when the tag is missing or
     * blank. The result can still be null or blank.
     */
    private String getTagOrDescription(EditText view) {
        String text = null;
        Object tag = view.getTag();

        if (tag != null) {
            text = tag.toString();
        }

        if ((text == null || text.trim().isEmpty()) && view.getContentDescription() != null) {
            String desc = view.getContentDescription().toString();
            if (desc != null) {
                text = desc;
            }
        }
        return text;
    }

    /**
     * The order is: a non-blank name from the callback, returned as it is with no prefix or
     * suffix; otherwise the resource entry name, then the tag or description, then a fixed decoded
     * default. For example, a field with entry name pin and removeSuffix false gives the masked or
     * normal prefix, then pin, then a decoded separator and the view's hash code.
     */
    private String resolveFieldName(EditText view) {
        String fieldName = null;
        if (fieldRules.getFieldCallback() != null) {
            fieldName = fieldRules.getFieldCallback().getFieldName(view);
            if (fieldName != null && !fieldName.trim().isEmpty()) {
                return fieldName;
            }
        }

        String prefix = isMaskedField(view) ? StringDecoder.decodeWithIndex("", (char) (SeedKey.seed() ^ 0x587725b6), (char) (MaskKey.mask() ^ 0xfff24ae4), (char) (PadKey.pad() ^ 0x40fbcd5d)) : StringDecoder.decodeWithIndex("", (char) (MaskKey.mask() ^ 0xfff24af9), (char) (ShiftKey.shift() ^ 0x23b5f5a4), (char) (PadKey.pad() ^ 0x40fbcd5b));
        try {
            fieldName = view.getResources().getResourceEntryName(view.getId());
        } catch (android.content.res.Resources.NotFoundException e) {
            // ignore
        }

        if (fieldName == null || fieldName.trim().isEmpty()) {
            fieldName = getTagOrDescription(view);
        }
        // Both a null name and a blank name fall back to the same decoded default.
        if (fieldName == null) {
            fieldName = StringDecoder.decodeWithKey("", (char) (ShiftKey.shift() ^ 0x23b5f52a), (char) (PadKey.pad() ^ 0x40fbcd5c));
        } else if (fieldName.trim().isEmpty()) {
            fieldName = StringDecoder.decodeWithKey("", (char) (ShiftKey.shift() ^ 0x23b5f52a), (char) (PadKey.pad() ^ 0x40fbcd5c));
        }

        // The hash code suffix tells apart views that share a name; removeSuffix drops it.
        return prefix + (!fieldRules.removeSuffix() ? fieldName + StringDecoder.decodeWithKey("", (char) (MaskKey.mask() ^ 0xfff24ab2), (char) (MaskKey.mask() ^ 0xfff24a34)) + view.hashCode() : fieldName);
    }

    /**
     * Unwraps ContextWrapper layers until an Activity is found. It returns null when the chain
     * reaches a context that is not a wrapper without passing one.
     */
    private Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * Returns the Window held in a declared field of a class named at run time, but only for views
     * that are instances of that class. Other views give null.
     */
    private Window getWindowFromView(View entry) {
        Window window;
        String exceptionMessage = StringDecoder.decodeWithIndex("", (char) (ShiftKey.shift() ^ 0x23b5f589), (char) (ShiftKey.shift() ^ 0x23b5f562), (char) (ShiftKey.shift() ^ 0x23b5f5ef)) + contextClassName + StringDecoder.decodeWithKey("", (char) (MaskKey.mask() ^ 0xfff24aaf), (char) (PadKey.pad() ^ 0x40fbcd5e)) + android.os.Build.VERSION.SDK_INT + StringDecoder.decodeWithKey("", (char) (ShiftKey.shift() ^ 0x23b5f5b4), (char) (ShiftKey.shift() ^ 0x23b5f5ef));
        String className = StringDecoder.decodeWithIndex("", (char) (MaskKey.mask() ^ 0xfff24aa2), (char) (MaskKey.mask() ^ 0xfff24a95), (char) (PadKey.pad() ^ 0x40fbcd5d));
        String fieldName = StringDecoder.decodeWithIndex("", (char) (MaskKey.mask() ^ 0xfff24a9c), (char) (MaskKey.mask() ^ 0xfff24adb), (char) (ShiftKey.shift() ^ 0x23b5f5ea));
        try {
            Class cls = Class.forName(className);
            if (!cls.isInstance(entry)) {
                // not something that will contain a window
                return null;
            }
            // getDeclaredField looks only at that exact class, not at its superclasses.
            Field field = cls.getDeclaredField(fieldName);
            field.setAccessible(true);
            Object windowObj = field.get(entry);
            window = (Window) windowObj;
        } catch (ClassNotFoundException | NoSuchFieldException | IllegalAccessException | IllegalArgumentException e) {
            LogBridge.d(StringDecoder.decodeWithKey("", (char) (ShiftKey.shift() ^ 0x23b5f535), (char) (ShiftKey.shift() ^ 0x23b5f5ec)), exceptionMessage + e.getMessage());
            return null;
        } catch (Exception ex) {
            throw ex;
        }
        return window;
    }

    /**
     * Posted on the main looper. The delegate is looked up again when the task runs, so a field
     * removed during the delay is left untouched.
     */
    private void scheduleFieldTypeCheck(EditText view) {
        // Re-reads the field name and type from the field callback once, 500 ms later
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (fieldRules.getFieldCallback() != null) {
                    String currentFieldName = fieldRules.getFieldCallback().getFieldName(view);
                    // The name is replaced only when the callback returns a non-blank name that
                    // differs from the current one. The callback's name replaces the resolved name
                    // as it is, with no prefix or suffix.
                    if (currentFieldName != null && !currentFieldName.trim().isEmpty()) {
                        EditTextDelegate fieldInfo = fieldMap.get(view);
                        if (fieldInfo != null && !fieldInfo.getFieldName().equals(currentFieldName)) {
                            LogBridge.v(StringDecoder.decodeWithKey("", (char) (MaskKey.mask() ^ 0xfff24a9f), (char) (SeedKey.seed() ^ 0x5877259f)), StringDecoder.decodeWithKey("", (char) (SeedKey.seed() ^ 0x587725c4), (char) (ShiftKey.shift() ^ 0x23b5f5e5)) + contextClassName + StringDecoder.decodeWithKey("", (char) (PadKey.pad() ^ 0x40fbcd5c), (char) (SeedKey.seed() ^ 0x58772595)) + fieldInfo.getFieldName() + StringDecoder.decodeWithIndex("", (char) (SeedKey.seed() ^ 0x58772549), (char) (PadKey.pad() ^ 0x40fbcdcf), (char) (ShiftKey.shift() ^ 0x23b5f5ed)) + currentFieldName);
                            fieldInfo.setFieldName(currentFieldName);
                        }
                    }

                    String currentFieldType = fieldRules.getFieldCallback().getFieldType(view);
                    // The type is updated only when the callback returns one of two decoded values
                    // and that value differs from the delegate's current type.
                    if (currentFieldType != null && (currentFieldType.equals(StringDecoder.decodeWithKey("", (char) (SeedKey.seed() ^ 0x587725b2), (char) (PadKey.pad() ^ 0x40fbcd5b))) ||currentFieldType.equals(StringDecoder.decodeWithIndex("", (char) (ShiftKey.shift() ^ 0x23b5f5e3), (char) (PadKey.pad() ^ 0x40fbcd03), (char) (MaskKey.mask() ^ 0xfff24a31))))) {
                        EditTextDelegate fieldInfo = fieldMap.get(view);
                        if (fieldInfo != null && !fieldInfo.getFieldType().equals(currentFieldType)) {
                            LogBridge.v(StringDecoder.decodeWithKey("", (char) (ShiftKey.shift() ^ 0x23b5f5bb), (char) (PadKey.pad() ^ 0x40fbcd58)), StringDecoder.decodeWithIndex("", (char) (ShiftKey.shift() ^ 0x23b5f56d), (char) (SeedKey.seed() ^ 0x587725fd), (char) (ShiftKey.shift() ^ 0x23b5f5e9)) + contextClassName + StringDecoder.decodeWithKey("", (char) (PadKey.pad() ^ 0x40fbcd76), (char) (SeedKey.seed() ^ 0x58772598)) + fieldInfo.getFieldName() + StringDecoder.decodeWithIndex("", (char) (MaskKey.mask() ^ 0xfff24ab8), (char) (PadKey.pad() ^ 0x40fbcd62), (char) (MaskKey.mask() ^ 0xfff24a35)) + fieldInfo.getFieldType() + StringDecoder.decodeWithIndex("", (char) (MaskKey.mask() ^ 0xfff24a6c), (char) (SeedKey.seed() ^ 0x587725e9), (char) (MaskKey.mask() ^ 0xfff24a35)) + currentFieldType);
                            fieldInfo.setFieldType(currentFieldType);
                        }
                    }
                }
            }
        }, 500L);
    }

    private void wrapWindowCallbacks() {
        List<View> viewList = getViewsFromReflection();
        // Stays -1 until the root is found in the list. If the root is not in the list, nothing is
        // scanned or wrapped.
        int index = -1;
        for (int i = 0; i < viewList.size(); ++i) {
            View entry = viewList.get(i);

            if (entry == rootView) {
                index = i;
            }
            if (index != -1 && i > index) {
                // only views registered after the root view
                if (entry instanceof DrawView) {
                    continue;
                }

                Window window = getWindowFromView(entry);

                Activity activity = null;
                if (window != null) {
                    Context windowContext = window.getDecorView().getContext();
                    if (windowContext != null) {
                        activity = findActivity(windowContext);
                    }
                }

                // When an Activity is found, the entry must belong to that exact context object.
                // Otherwise the entry's toString must contain the context's simple class name.
                if (activity != null ? activity == this.context : entry.toString().contains(contextClassName)) {
                    LogBridge.d(StringDecoder.decodeWithIndex("", (char) (MaskKey.mask() ^ 0xfff24a98), (char) (MaskKey.mask() ^ 0xfff24a8a), (char) (ShiftKey.shift() ^ 0x23b5f5ef)), StringDecoder.decodeWithIndex("", (char) (SeedKey.seed() ^ 0x58772511), (char) (ShiftKey.shift() ^ 0x23b5f5c7), (char) (SeedKey.seed() ^ 0x5877259c)) + contextClassName + StringDecoder.decodeWithIndex("", (char) (MaskKey.mask() ^ 0xfff24ab9), (char) (MaskKey.mask() ^ 0xfff24afd), (char) (PadKey.pad() ^ 0x40fbcd5f)) + entry.toString());

                    // Runs on every rescan. add returns early for fields that are already wrapped,
                    // so rescans do not register a field twice.
                    addAll(entry);
                    if (window != null) {
                        Window.Callback windowCallback = window.getCallback();
                        // The instanceof check keeps repeated rescans from stacking one wrapper on
                        // another.
                        if (!(windowCallback instanceof WindowCallbackWrapper)) {
                            // wrap the window callback only once
                            window.setCallback(new WindowCallbackWrapper(windowCallback, this, recorder, GroupRegistry.findOrCreateGroup(entry, context), entry.toString()));
                        }
                    }
                }
            }
        }
    }
}
