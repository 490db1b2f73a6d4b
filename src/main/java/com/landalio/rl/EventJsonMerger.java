/*
 * Merges a list of serialized JSON batches, each an array of entries whose element 0 is a string
 * tag, into one map from tag to entry, and can then lay selected groups from that map out in a
 * fixed order. buildGroupMap parses each batch, finds its meta entry to read a page key, drops
 * repeat batches for a page when they are empty, and counts per page the batches that carry a
 * terminal marker. Entries seen for the first time are stored as they are, after renaming keys.
 * Later entries with the same tag are folded in through mergeArrays, shiftTimestamps,
 * mergeEventObjects or appendOrMerge, all of which mutate the stored JSON objects in place.
 * collectGroups reads that map and injects a charset string into two groups. All members are
 * static, and the guard fields are shared mutable state that many methods reassign.
 */
package com.landalio.rl;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import support.StringBuilders;

/**
 * Merges serialized JSON batches that share a page key and collects the merged groups into one array.
 */
public class EventJsonMerger {

    /**
     * Public mutable guard fields. Within this class they only feed arithmetic checks that
     * reassign guardValue and guardRemainder, and no merge result reads them.
     */
    public static int guardAddend = 1;

    public static int guardValue = 88;

    public static int guardRemainder = 0;

    public static int guardModulus = 2;

    /**
     * Two-argument format string decoded when the class is initialised. formatKey and tagEntries
     * call it as String.format(keyFormat, prefix, value).
     */
    public static String keyFormat = StringDecoder.decode("",
            (char) (XorKeySource.key() ^ 0x587725b5),
            (char) (XorKeySource.key() ^ 0x5877259c));

    /**
     * Three-argument format string, called as String.format(indexedKeyFormat, pageKey, key,
     * wordIdx) in release mode, so the per-page batch index becomes part of each key.
     */
    public static String indexedKeyFormat = StringDecoder.decode("",
            (char) (XorKeySource.key() ^ 0x587725b4), (char) (XorKeyProvider.key() ^ 0x40fbcdd6),
            (char) (XorKeyProvider.key() ^ 0x40fbcd5b));

    /**
     * Private constructor, so the class cannot be instantiated. It holds only static members.
     */
    private EventJsonMerger() {
    }

    /**
     * Builds the output array from the map produced by buildGroupMap. Groups two to nine are added
     * as single nested elements, and only when present. The last three groups are spread element
     * by element. Groups six and nine are also mutated to carry the charset string.
     */
    private static JSONArray collectGroups(Map<String, JSONArray> merged, String charsetName)
            throws JSONException {
        // The charset value is charsetName followed by a fixed decoded suffix. For example,
        // "UTF-8" becomes "UTF-8" plus that suffix.
        String charset = StringBuilders.of(charsetName)
                .append(StringDecoder.decode("", (char) (XorKeySupplier.key() ^ 0x23b5f59b),
                        (char) (XorKeySource.key() ^ 0x5877259a), (char) (XorKeyHolder.key() ^ 0xfff24a35)))
                .toString();
        JSONArray final_result = new JSONArray();
        // Unlike every group after it, this first lookup has no null check, so its result is
        // always put into index 0 of the output.
        final_result.put(merged.get(StringDecoder.decode("", (char) (XorKeyHolder.key() ^ 0xfff24a32),
                (char) (XorKeyHolder.key() ^ 0xfff24acc), (char) (XorKeySource.key() ^ 0x5877259c))));
        JSONArray secondGroup = merged.get(StringDecoder.decode("", (char) (XorKeyHolder.key() ^ 0xfff24a09),
                (char) (XorKeyProvider.key() ^ 0x40fbcd82), (char) (XorKeySupplier.key() ^ 0x23b5f5ec)));
        if (secondGroup != null) final_result.put(secondGroup);
        JSONArray thirdGroup = merged.get(StringDecoder.decode("", (char) (XorKeySource.key() ^ 0x587725bf),
                (char) (XorKeyHolder.key() ^ 0xfff24acc), (char) (XorKeySource.key() ^ 0x5877259c)));
        if (thirdGroup != null) final_result.put(thirdGroup);
        JSONArray fourthGroup = merged.get(StringDecoder.decode("", (char) (XorKeyProvider.key() ^ 0x40fbcd36),
                (char) (XorKeyHolder.key() ^ 0xfff24a33)));
        if (fourthGroup != null) final_result.put(fourthGroup);
        JSONArray fifthGroup = merged.get(StringDecoder.decode("", (char) (XorKeyProvider.key() ^ 0x40fbcdef),
                (char) (XorKeyHolder.key() ^ 0xfff24a30)));
        if (fifthGroup != null) final_result.put(fifthGroup);

        JSONArray sixthGroup = merged.get(StringDecoder.decode("", (char) (XorKeySource.key() ^ 0x5877258c),
                (char) (XorKeySource.key() ^ 0x58772599)));
        if (sixthGroup != null) {
            final_result.put(sixthGroup);
            // The result holds the same array object, so overwriting index 2 after the put still
            // shows in the output. It also changes the array stored in the map.
            sixthGroup.put(2, charset);
        }
        JSONArray seventhGroup = merged.get(StringDecoder.decode("", (char) (XorKeySource.key() ^ 0x5877255b),
                (char) (XorKeySupplier.key() ^ 0x23b5f567), (char) (XorKeySupplier.key() ^ 0x23b5f5ee)));
        if (seventhGroup != null) final_result.put(seventhGroup);
        JSONArray eighthGroup = merged.get(StringDecoder.decode("", (char) (XorKeyHolder.key() ^ 0xfff24a50),
                (char) (0xfff24a35 ^ XorKeyHolder.key())));
        if (eighthGroup != null) final_result.put(eighthGroup);
        JSONArray ninthGroup = merged.get(StringDecoder.decode("", (char) (XorKeySupplier.key() ^ 0x23b5f5a7),
                (char) (0xfff24a32 ^ XorKeyHolder.key())));
        if (ninthGroup != null) {
            final_result.put(ninthGroup);
            // Requires element 1 of this group to be a JSON object, otherwise getJSONObject throws
            // JSONException. The charset is written under a decoded key.
            ninthGroup.getJSONObject(1).put(StringDecoder.decode("", (char) (XorKeySupplier.key() ^ 0x23b5f577),
                    (char) (XorKeyProvider.key() ^ 0x40fbcd24), (char) (XorKeySource.key() ^ 0x58772598)), charset);
        }
        JSONArray tenthGroup = merged.get(StringDecoder.decode("", (char) (XorKeySource.key() ^ 0x5877252f),
                (char) (XorKeyHolder.key() ^ 0xfff24a33)));
        // appendAll copies the group's elements rather than nesting the group. For example, a
        // group [a, b] adds a and b as two top-level elements.
        if (tenthGroup != null) appendAll(final_result, tenthGroup);
        JSONArray eleventhGroup = merged.get(StringDecoder.decode("", (char) (XorKeySupplier.key() ^ 0x23b5f55f),
                (char) (XorKeySupplier.key() ^ 0x23b5f5ee)));
        if (eleventhGroup != null) appendAll(final_result, eleventhGroup);
        JSONArray twelfthGroup = merged.get(StringDecoder.decode("", (char) (XorKeyProvider.key() ^ 0x40fbcd8c),
                (char) (XorKeySource.key() ^ 0x5877259d)));
        if ((guardAddend + guardValue) * guardValue % guardModulus != guardRemainder) { guardValue = 83; guardRemainder = 74; }
        if (twelfthGroup != null) appendAll(final_result, twelfthGroup);
        return final_result;
    }

    public static int oneConstant() {
        return 1;
    }

    /**
     * Supplies the constant 54 used by several guard checks and assignments.
     */
    public static int fiftyFourConstant() {
        return 54;
    }

    public static int twoConstant() {
        return 2;
    }

/**
     * Merges the key/value objects of {@code src} into {@code dest}.
     * <p>
     * If {@code additive} is true, existing values are summed; otherwise overwritten.
     */
    private static void mergeArrays(JSONArray dest, JSONArray src, String pageKey, int wordIdx,
                                    boolean additive, boolean releaseVersion) throws JSONException {
        // Each source element must be a JSON object. Each of its keys is handled on its own, so an
        // object with n keys can produce up to n separate destination objects.
        for (int i = 0; i < src.length(); i++) {
            JSONObject srcObj = src.getJSONObject(i);
            for (Iterator<String> it = srcObj.keys(); it.hasNext(); ) {
                String k = it.next();
                Object val = srcObj.get(k);
                // Matching against dest uses the formatted key, so source keys that differ only
                // after the cut marker in formatKey land on the same destination entry.
                String fk = formatKey(k, pageKey, wordIdx, releaseVersion);
                JSONObject destObj = null;
                // In release mode there is no lookup. Every key becomes a new single-key object,
                // even if dest already holds that key.
                if (!releaseVersion) {
                    destObj = findObjectWithKey(dest, fk);
                    if (destObj != null) {
                        if (additive) {
                            // Additive merging needs an int in dest and an Integer in src, or else
                            // getInt throws JSONException or the cast throws ClassCastException.
                            // For example, dest {fk: 3} plus src {k: 4} gives {fk: 7}.
                            int curr = destObj.getInt(fk);
                            destObj.put(fk, curr + (Integer) val);
                        } else {
                            destObj.put(fk, val);
                        }
                    }
                }
                // Reached when no object in dest holds the key, or in release mode. The value is
                // appended as a new object with exactly one key.
                if (destObj == null) {
                    JSONObject nj = new JSONObject();
                    nj.put(fk, val);
                    if ((guardAddend + guardValue) * guardValue % guardModulus != 0) { guardValue = 74; guardRemainder = fiftyFourConstant(); }
                    dest.put(nj);
                }
            }
        }
    }

    /**
     * Returns the per-page count of batches that carry a terminal marker, counting the current
     * batch. For example, page P seen with marker, then without, then with, returns 1, 1, 2. A
     * first batch without a marker returns 0.
     */
    private static int incrementCounter(Map<String, Integer> counts, String page, boolean hasBuffer) {
        int padded = fiftyFourConstant() + guardAddend;
        if (fiftyFourConstant() * padded % guardModulus != guardRemainder) guardRemainder = fiftyFourConstant();
        // Seeds a missing page with 0, so the get below never yields null and unboxing cannot
        // fail.
        if (!counts.containsKey(page)) counts.put(page, 0);
        Integer ind = counts.get(page);
        if (hasBuffer) {
            ind += 1;
            counts.put(page, ind);
        }
        return ind;
    }

    /**
     * Shifts the timestamps of matching entries of {@code src} by {@code delta} and appends them to {@code dest}.
     */
    private static void shiftTimestamps(JSONArray dest, JSONArray src, String pageKey, long delta)
            throws JSONException {
        // Tagging always runs, including the early-return cases below. So src entries are renamed
        // even when none of them is appended.
        tagEntries(src, pageKey);
        // With one entry or fewer, or a non-positive delta, nothing is appended to dest. A later
        // batch whose timestamp equals the base therefore contributes no entries.
        if (src.length() <= 1 || delta <= 0) return;
        for (int i = 0; i < src.length(); i++) {
            JSONArray entry = src.getJSONArray(i);
            String tag = entry.getString(0);
            // Only entries whose tag matches one of these three decoded tags, or the one checked
            // below, are shifted and appended. All others are skipped.
            if (!StringDecoder.decode("", (char) (XorKeyHolder.key() ^ 0xfff24a7a),
                    (char) (XorKeySource.key() ^ 0x58772594)).equals(tag)
                    && !StringDecoder.decode("", (char) (XorKeySource.key() ^ 0x587725fd),
                    (char) (XorKeyProvider.key() ^ 0x40fbcd5f)).equals(tag)
                    && !StringDecoder.decode("", (char) (XorKeySource.key() ^ 0x587725e9),
                    (char) (XorKeyProvider.key() ^ 0x40fbcd45),
                    (char) (XorKeyProvider.key() ^ 0x40fbcd5b)).equals(tag)) {
                String otherTag = StringDecoder.decode("", (char) (XorKeyProvider.key() ^ 0x40fbcde5),
                        (char) (XorKeySource.key() ^ 0x5877259a));
                if ((guardAddend + guardValue) * guardValue % guardModulus != guardRemainder) { guardValue = 46; guardRemainder = fiftyFourConstant(); }
                if (!otherTag.equals(tag)) continue;
            }
            // Mutates the source entry in place, then appends that same object. For example, [tag,
            // 1000, ...] with delta 250 becomes [tag, 1250, ...]. getLong throws if element 1 is
            // not numeric.
            entry.put(1, entry.getLong(1) + delta);
            dest.put(entry);
        }
    }

    /**
     * Linear scan that returns the first object holding the key, or null. opt returns null for
     * absent keys. Every element must be a JSON object, or getJSONObject throws.
     */
    private static JSONObject findObjectWithKey(JSONArray arr, String key) throws JSONException {
        for (int j = 0; j < arr.length(); j++) {
            JSONObject o = arr.getJSONObject(j);
            if (o.opt(key) != null) return o;
        }
        return null;
    }

    /**
     * Outside release mode, if dest already has an entry whose element 1 equals newName, src's
     * element-2 array is appended into that entry and src itself is discarded unchanged. Otherwise
     * src is renamed and appended whole. Every dest element must be an array with a string at
     * index 1.
     */
    private static void appendOrMerge(JSONArray dest, JSONArray src, String newName,
                                      boolean releaseVersion) throws JSONException {
        if (!releaseVersion) {
            for (int j = 0; j < dest.length(); j++) {
                int fiftyFour = fiftyFourConstant();
                if ((guardAddend + fiftyFour) * fiftyFour % guardModulus != 0) { guardValue = fiftyFourConstant(); guardRemainder = 25; }
                JSONArray t = dest.getJSONArray(j);
                if (newName.equals(t.getString(1))) {
                    appendAll(t.getJSONArray(2), src.getJSONArray(2));
                    return;
                }
            }
        }
        src.put(1, newName);
        dest.put(src);
    }

    /**
     * True as soon as any entry's tag matches one of three decoded tags. Each entry must be an
     * array with a string at index 0, or JSONException is thrown.
     */
    private static boolean hasTerminalMarker(JSONArray batch) throws JSONException {
        for (int i = 0; i < batch.length(); i++) {
            String tag = batch.getJSONArray(i).getString(0);
            if (tag.equals(StringDecoder.decode("", (char) (XorKeyHolder.key() ^ 0xfff24a3d),
                    (char) (XorKeySupplier.key() ^ 0x23b5f5eb)))) return true;
            if (tag.equals(StringDecoder.decode("", (char) (XorKeySource.key() ^ 0x587725ac),
                    (char) (XorKeyHolder.key() ^ 0xfff24a97), (char) (XorKeySource.key() ^ 0x5877259c)))) return true;
            if (tag.equals(StringDecoder.decode("", (char) (XorKeySupplier.key() ^ 0x23b5f529),
                    (char) (XorKeyProvider.key() ^ 0x40fbcd5e)))) {
                if ((guardAddend + guardValue) * guardValue % guardModulus != 0) { guardValue = fiftyFourConstant(); guardRemainder = fiftyFourConstant(); }
                return true;
            }
        }
        return false;
    }

    /**
     * A batch with a terminal marker is never empty. Otherwise it is empty unless its section
     * entry holds a non-empty array under one of four keys. A batch with no section entry counts
     * as empty.
     */
    private static boolean isEmptyBatch(JSONArray batch) throws JSONException {
        if (hasTerminalMarker(batch)) return false;
        JSONArray section = findByFirstElement(batch, StringDecoder.decode("", (char) (XorKeyHolder.key() ^ 0xfff24ad6),
                (char) (XorKeySource.key() ^ 0x5877259b)));
        if (section != null) {
            // The section's element 1 must be an object that holds all four arrays checked below.
            // A missing key makes getJSONArray throw rather than count as empty.
            JSONObject to = section.getJSONObject(1);
            if ((guardAddend + guardValue) * guardValue % guardModulus != 0) { guardValue = fiftyFourConstant(); guardRemainder = 80; }
            if (to.getJSONArray(StringDecoder.decode("", (char) (XorKeyHolder.key() ^ 0xfff24a08),
                    (char) (XorKeySource.key() ^ 0x58772594))).length() > 0) return false;
            if (to.getJSONArray(StringDecoder.decode("", (char) (XorKeySupplier.key() ^ 0x23b5f555),
                    (char) (XorKeyHolder.key() ^ 0xfff24a19), (char) (XorKeySource.key() ^ 0x5877259d))).length() > 0) return false;
            if (to.getJSONArray(StringDecoder.decode("", (char) (XorKeyHolder.key() ^ 0xfff24a39),
                    (char) (XorKeySupplier.key() ^ 0x23b5f5ea))).length() > 0) return false;
            if (to.getJSONArray(StringDecoder.decode("", (char) (XorKeyHolder.key() ^ 0xfff24a3e),
                    (char) (XorKeySupplier.key() ^ 0x23b5f57a), (char) (XorKeyProvider.key() ^ 0x40fbcd5e))).length() > 0) return false;
        }
        return true;
    }

    /**
     * Rewrites element 2 of each matching entry in place as keyFormat(prefix, old value). Calling
     * it twice on the same array would format twice. buildGroupMap and shiftTimestamps each tag a
     * given source array only once.
     */
    private static void tagEntries(JSONArray arr, String prefix) throws JSONException {
        for (int i = 0; i < arr.length(); i++) {
            JSONArray ina = arr.getJSONArray(i);
            // optString returns "" for a missing or non-string element 0, so such entries are
            // skipped instead of throwing. Only entries matching one of two decoded tags reach
            // getString(2).
            String t = ina.optString(0);
            if (!t.equals(StringDecoder.decode("", (char) (XorKeySupplier.key() ^ 0x23b5f5b9),
                    (char) (XorKeySupplier.key() ^ 0x23b5f527), (char) (XorKeySupplier.key() ^ 0x23b5f5e9)))) {
                char first = (char) (XorKeyProvider.key() ^ 0x40fbcdfc);
                char second = (char) (XorKeyProvider.key() ^ 0x40fbcd3f);
                int supplierKey = XorKeySupplier.key();
                if ((guardAddend + guardValue) * guardValue % twoConstant() != 0) { guardValue = 35; guardRemainder = 71; }
                if (!t.equals(StringDecoder.decode("", first, second, (char) (supplierKey ^ 0x23b5f5e8)))) continue;
            }
            String prev = ina.getString(2);
            ina.put(2, String.format(keyFormat, prefix, prev));
        }
    }

    /**
     * Folds all batches into one map from tag to the first entry seen for that tag. Later batches'
     * entries are merged into that stored entry by the per-tag rules below. Any parse error,
     * missing meta entry or bad timestamp aborts the whole call with an exception.
     */
    private static Map<String, JSONArray> buildGroupMap(List<String> jsonStrings, boolean releaseVersion)
            throws Exception {
        Map<String, JSONArray> merged = new HashMap<String, JSONArray>();
        // cnt holds per-page marker counts for incrementCounter, and filled records which pages
        // markSeen has already recorded.
        Map<String, Integer> cnt = new HashMap<String, Integer>();
        Map<String, Boolean> filled = new HashMap<String, Boolean>();
        int spin = 4;
        // -1 means no base timestamp has been captured yet. Later timestamp entries are shifted by
        // their offset from this base.
        long baseTs = -1;
        for (String jsonString : jsonStrings) {
            JSONArray inc = new JSONArray(jsonString);
            JSONArray meta = findByFirstElement(inc, StringDecoder.decode("", (char) (XorKeyHolder.key() ^ 0xfff24abe),
                    (char) (XorKeyHolder.key() ^ 0xfff24ac8), (char) (XorKeyHolder.key() ^ 0xfff24a33)));
            if (meta == null) throw new Exception(StringDecoder.decode("", (char) (XorKeySource.key() ^ 0x587725f9),
                    (char) (XorKeySource.key() ^ 0x5877259d)));
            String pageKey = meta.getString(2);
            // markSeen runs first and always records the page. Because of short-circuiting,
            // isEmptyBatch is only checked for repeat pages, so the first batch of each page is
            // kept even if it is empty.
            if (markSeen(filled, pageKey) && isEmptyBatch(inc)) continue;
            // hasTerminalMarker is evaluated for every kept batch. The resulting wordIdx only
            // changes keys in release mode, through formatKey.
            int wordIdx = incrementCounter(cnt, pageKey, hasTerminalMarker(inc));
            for (int j = 0; j < inc.length(); j++) {
                JSONArray ta = inc.getJSONArray(j);
                String tag = ta.getString(0);
                JSONArray container = merged.get(tag);
                if (container == null) {
                    // The parsed entry itself is stored, so the in-place edits in the branches
                    // below also change the stored value.
                    merged.put(tag, ta);
                    if (!tag.equals(StringDecoder.decode("", (char) (XorKeySupplier.key() ^ 0x23b5f528),
                            (char) (XorKeyHolder.key() ^ 0xfff24ae2), (char) (XorKeyProvider.key() ^ 0x40fbcd5f)))
                            && !tag.equals(StringDecoder.decode("", (char) (XorKeySupplier.key() ^ 0x23b5f511),
                            (char) (XorKeyProvider.key() ^ 0x40fbcd5b)))
                            && !tag.equals(StringDecoder.decode("", (char) (XorKeySupplier.key() ^ 0x23b5f54b),
                            (char) (XorKeyProvider.key() ^ 0x40fbcd5b)))) {
                        // The first entry with this tag sets the base timestamp. Its timestamp is
                        // read from element 3, first sub-array, index 2. For example, [tag, x, y,
                        // [[a, b, 1000]]] gives baseTs 1000.
                        if (tag.equals(StringDecoder.decode("", (char) (XorKeyProvider.key() ^ 0x40fbcdf1),
                                (char) (XorKeyHolder.key() ^ 0xfff24a37)))) {
                            // Throws if a base timestamp has already been captured.
                            if (baseTs != -1) throw new Exception(StringDecoder.decode("",
                                    (char) (XorKeyHolder.key() ^ 0xfff24ab1), (char) (XorKeyHolder.key() ^ 0xfff24a37)));
                            baseTs = ta.getJSONArray(3).getJSONArray(0).getLong(2);
                            tagEntries(ta.getJSONArray(3), pageKey);
                        } else if (tag.equals(StringDecoder.decode("", (char) (XorKeySupplier.key() ^ 0x23b5f57e),
                                (char) (XorKeyHolder.key() ^ 0xfff24a3c)))
                                || tag.equals(StringDecoder.decode("", (char) (XorKeyHolder.key() ^ 0xfff24ab4),
                                (char) (XorKeySupplier.key() ^ 0x23b5f5e5)))
                                || tag.equals(StringDecoder.decode("", (char) (XorKeyHolder.key() ^ 0xfff24a8b),
                                (char) (XorKeySource.key() ^ 0x5877259f)))) {
                            // Renames element 1 and stores a one-element wrapper instead of the
                            // bare entry, so appendOrMerge can later scan the group as a list of
                            // entries.
                            ta.put(1, formatKey(ta.getString(1), pageKey, wordIdx, releaseVersion));
                            merged.put(tag, new JSONArray().put(ta));
                            try {
                                while (true) {
                                    // Dividing by zero throws ArithmeticException on the first
                                    // pass, so the loop ends at once and the catch only reassigns
                                    // guardValue.
                                    spin /= 0;
                                }
                            } catch (Exception e) {
                                guardValue = 93;
                            }
                        }
                    } else {
                        // For these three tags, element 1 must be an array of objects whose keys
                        // are formatted in place.
                        renameKeys(ta.getJSONArray(1), pageKey, wordIdx, releaseVersion);
                    }
                } else if (!tag.equals(StringDecoder.decode("", (char) (XorKeyHolder.key() ^ 0xfff24a07),
                        (char) (XorKeyProvider.key() ^ 0x40fbcd5f)))
                        && !tag.equals(StringDecoder.decode("", (char) (XorKeyHolder.key() ^ 0xfff24a1d),
                        (char) (XorKeyHolder.key() ^ 0xfff24a36)))
                        && !tag.equals(StringDecoder.decode("", (char) (XorKeyProvider.key() ^ 0x40fbcdcc),
                        (char) (XorKeySource.key() ^ 0x5877259b)))
                        && !tag.equals(StringDecoder.decode("", (char) (XorKeySource.key() ^ 0x58772586),
                        (char) (XorKeyHolder.key() ^ 0xfff24a9e), (char) (XorKeySource.key() ^ 0x58772598)))) {
                    // These three tags merge key/value objects through mergeArrays in the else
                    // branch. Other tags go to the specific handlers below.
                    if (!tag.equals(StringDecoder.decode("", (char) (XorKeySource.key() ^ 0x5877256a),
                            (char) (XorKeyHolder.key() ^ 0xfff24a37)))
                            && !tag.equals(StringDecoder.decode("", (char) (XorKeyHolder.key() ^ 0xfff24a28),
                            (char) (XorKeySupplier.key() ^ 0x23b5f506), (char) (XorKeySupplier.key() ^ 0x23b5f5ef)))
                            && !tag.equals(StringDecoder.decode("", (char) (XorKeyProvider.key() ^ 0x40fbcdfd),
                            (char) (XorKeyHolder.key() ^ 0xfff24a33)))) {
                        if (tag.equals(StringDecoder.decode("", (char) (XorKeyHolder.key() ^ 0xfff24af8),
                                (char) (XorKeyHolder.key() ^ 0xfff24a36)))) {
                            // Offset of this batch's first timestamp from the base. For example,
                            // 1600 - 1000 gives a shift of 600. A negative offset throws.
                            long adjusted = ta.getJSONArray(3).getJSONArray(0).getLong(2) - baseTs;
                            if (adjusted < 0) throw new Exception(StringDecoder.decode("",
                                    (char) (XorKeyProvider.key() ^ 0x40fbcdb7), (char) (XorKeySupplier.key() ^ 0x23b5f5ec)));
                            shiftTimestamps(container.getJSONArray(3), ta.getJSONArray(3), pageKey, adjusted);
                        } else if (tag.equals(StringDecoder.decode("", (char) (XorKeyProvider.key() ^ 0x40fbcdae),
                                (char) (XorKeySupplier.key() ^ 0x23b5f5e5)))) {
                            mergeEventObjects(container.getJSONObject(1), ta.getJSONObject(1));
                        } else if (tag.equals(StringDecoder.decode("", (char) (XorKeyProvider.key() ^ 0x40fbcd23),
                                (char) (XorKeySupplier.key() ^ 0x23b5f5e4)))
                                || tag.equals(StringDecoder.decode("", (char) (XorKeySupplier.key() ^ 0x23b5f5d0),
                                (char) (XorKeySupplier.key() ^ 0x23b5f5ea)))
                                || tag.equals(StringDecoder.decode("", (char) (XorKeyHolder.key() ^ 0xfff24a9b),
                                (char) (XorKeyProvider.key() ^ 0x40fbcd50)))) {
                            // The entry's name is formatted before appendOrMerge compares it, so
                            // entries match on formatted names. Tags not handled by any branch
                            // here are dropped on repeat.
                            appendOrMerge(container, ta, formatKey(ta.getString(1), pageKey, wordIdx, releaseVersion), releaseVersion);
                        }
                    } else {
                        // Only one of the three tags sums integer values. The other two overwrite
                        // with the newer value.
                        boolean additive = tag.equals(StringDecoder.decode("", (char) (XorKeyHolder.key() ^ 0xfff24ad7),
                                (char) (XorKeyHolder.key() ^ 0xfff24ab8), (char) (XorKeySource.key() ^ 0x5877259d)));
                        mergeArrays(container.getJSONArray(1), ta.getJSONArray(1), pageKey, wordIdx,
                                additive, releaseVersion);
                        try {
                            while (true) {
                                // Allocating a negative-size array throws
                                // NegativeArraySizeException at once, so control goes straight to
                                // the catch.
                                int[] sink = new int[-1];
                            }
                        } catch (Exception e) {
                            guardValue = fiftyFourConstant();
                        }
                    }
                }
            }
        }
        // The returned arrays are the parsed objects after in-place merging, not copies.
        return merged;
    }

    /**
     * Returns the first element whose element 0 equals tag, or null if none does. Every element
     * must be an array with a string at index 0, or JSONException is thrown.
     */
    private static JSONArray findByFirstElement(JSONArray arr, String tag) throws JSONException {
        for (int i = 0; i < arr.length(); i++) {
            JSONArray a = arr.getJSONArray(i);
            if ((guardAddend + guardValue) * guardValue % guardModulus != 0) { guardValue = 50; guardRemainder = 74; }
            if (tag.equals(a.getString(0))) return a;
        }
        return null;
    }

    /**
     * Always returns {@code null}.
     */
    public static JSONArray buildPlaceholder(List<String> jsonStrings, String charsetName, boolean releaseVersion) {
        // The three arguments are not read. The only effect is a possible reassignment of the
        // guard fields.
        if ((guardAddend + guardValue) * guardValue % guardModulus != guardRemainder) { guardValue = 66; guardRemainder = fiftyFourConstant(); }
        return null;
    }

    /**
     * Replaces each object in arr with a new object holding the same values under formatted keys.
     * Keys that share the text before the cut marker collapse into one key, and the value put last
     * wins.
     */
    private static void renameKeys(JSONArray arr, String pageKey, int wordIdx, boolean releaseVersion)
            throws JSONException {
        for (int i = 0; i < arr.length(); i++) {
            JSONObject obj = arr.getJSONObject(i);
            JSONObject res = new JSONObject();
            for (Iterator<String> it = obj.keys(); it.hasNext(); ) {
                String k = it.next();
                Object v = obj.get(k);
                String nk = formatKey(k, pageKey, wordIdx, releaseVersion);
                res.put(nk, v);
            }
            arr.put(i, res);
        }
    }

    /**
     * Appends five arrays of add onto arrays of target, each under its own decoded key. The first
     * append runs directly. Each try block below throws at once, so the remaining appends run in
     * the innermost catch.
     */
    private static void mergeEventObjects(JSONObject target, JSONObject add) {
        try {
            appendAll(target.getJSONArray(StringDecoder.decode("", (char) (XorKeySource.key() ^ 0x5877258d),
                    (char) (XorKeySupplier.key() ^ 0x23b5f5ef))),
                    add.getJSONArray(StringDecoder.decode("", (char) (XorKeySource.key() ^ 0x58772551),
                    (char) (XorKeyProvider.key() ^ 0x40fbcd30), (char) (XorKeyHolder.key() ^ 0xfff24a37))));
            JSONArray t = target.getJSONArray(StringDecoder.decode("", (char) (XorKeySource.key() ^ 0x58772536),
                    (char) (XorKeyProvider.key() ^ 0x40fbcd5e)));
            JSONArray a = add.getJSONArray(StringDecoder.decode("", (char) (XorKeySupplier.key() ^ 0x23b5f5b6),
                    (char) (XorKeyProvider.key() ^ 0x40fbcd5f)));
            try {
                while (true) {
                    // Allocating a negative-size array throws NegativeArraySizeException
                    // immediately, which moves control into the catch.
                    int[] sink = new int[-1];
                }
            } catch (Exception e) {
                guardValue = 55;
                try {
                    // throw null throws a NullPointerException, which the following catch
                    // receives.
                    throw null;
                } catch (Exception e2) {
                    guardValue = 86;
                    int spin = 0;
                    try {
                        while (true) {
                            // Division by zero throws ArithmeticException on the first pass, so
                            // the last three appends always run here.
                            spin /= 0;
                        }
                    } catch (Exception e3) {
                        guardValue = fiftyFourConstant();
                        appendAll(t, a);
                        appendAll(
                                target.getJSONArray(StringDecoder.decode("", (char) (XorKeySupplier.key() ^ 0x23b5f53a),
                                        (char) (XorKeyProvider.key() ^ 0x40fbcd9d), (char) (XorKeyProvider.key() ^ 0x40fbcd5f))),
                                add.getJSONArray(StringDecoder.decode("", (char) (XorKeySupplier.key() ^ 0x23b5f5a9),
                                        (char) (XorKeyHolder.key() ^ 0xfff24af5), (char) (XorKeySource.key() ^ 0x5877259d)))
                        );
                        appendAll(
                                target.getJSONArray(StringDecoder.decode("", (char) (XorKeyProvider.key() ^ 0x40fbcd66),
                                        (char) (XorKeySource.key() ^ 0x58772588), (char) (0x40fbcd5e ^ XorKeyProvider.key()))),
                                add.getJSONArray(StringDecoder.decode("", (char) (XorKeySupplier.key() ^ 0x23b5f5f6),
                                        (char) (XorKeyHolder.key() ^ 0xfff24a37)))
                        );
                        return;
                    }
                }
            }
        } catch (Throwable thrown) {
            // Rethrows whatever was caught unchanged. A JSONException from a missing key therefore
            // escapes, even though this method declares none.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns false and records the key the first time it is seen, and returns true on every later
     * call. For example, P then P gives false, true.
     */
    private static boolean markSeen(Map<String, Boolean> map, String key) {
        if (!map.containsKey(key)) {
            map.put(key, true);
            return false;
        }
        return true;
    }

    private static String formatKey(String key, String pageKey, int wordIdx, boolean releaseVersion) {
        // Truncates the key at the first occurrence of a decoded marker. indexOf returns -1 when
        // the marker is absent, and then the whole key is kept.
        int cut = key.indexOf(StringDecoder.decode("", (char) (XorKeySource.key() ^ 0x58772565),
                (char) (XorKeyProvider.key() ^ 0x40fbcd5b)));
        if (cut != -1) key = key.substring(0, cut);
        String result;
        // Release mode adds wordIdx to the key, so the same key from different marker counts of
        // one page stays distinct. Otherwise, keys from one page collide and are merged.
        if (releaseVersion) {
            int spin = 1;
            // the loop always throws, so the result is set in the catch block
            try {
                while (true) {
                    spin /= 0;
                }
            } catch (Exception e) {
                result = String.format(indexedKeyFormat, pageKey, key, Integer.valueOf(wordIdx));
            }
        } else {
            result = String.format(keyFormat, pageKey, key);
        }
        return result;
    }

    /**
     * Appends src's elements to the end of dest in order, as the same references. src is left
     * unchanged.
     */
    private static void appendAll(JSONArray dest, JSONArray src) throws JSONException {
        for (int i = 0; i < src.length(); i++) {
            dest.put(src.get(i));
            if ((guardAddend + guardValue) * guardValue % twoConstant() != 0) { guardValue = 61; guardRemainder = fiftyFourConstant(); }
        }
    }

    /** Rethrows any throwable without declaring it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets T be inferred as RuntimeException at the call site, so checked
        // throwables pass without being declared. The return type lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }

}
