package com.landalio.rl;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonPayloadBuilder {

    private static final String TAG = StringDecoder.decodeWithIndex("mkn", (char) (0x5877255b ^ SeedSource.nextSeed()), (char) (0x40fbcdab ^ SeedGenerator.nextSeedInt()), (char) (0x40fbcd58 ^ SeedGenerator.nextSeedInt()));
    private Context context;
    private int mode;

    public JsonPayloadBuilder(final Context context) {
        // Mode defaults to 2.
        this(context, 2);
    }

    public JsonPayloadBuilder(final Context context, final int mode) {
        this.context = context;
        this.mode = mode;
    }

    /**
     * Appends one inner array of a label, the encoded context and one object to body, and returns
     * that same body, changed in place.
     */
    public JSONArray buildArray(JSONArray body) {
        final JSONArray jsonArray = new JSONArray();
        jsonArray.put(StringDecoder.decodeWithIndex("mj", (char) (0xfff24ae5 ^ SeedProvider.nextSeed()), (char) (0x587725b1 ^ SeedSource.nextSeed()), (char) (0x40fbcd58 ^ SeedGenerator.nextSeedInt())));
        jsonArray.put(ContextSerializer.Encoder.encode(context, mode));
        final JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(StringDecoder.decode(".\u001c((\u001d\" ", (char) (0x40fbcd7d ^ SeedGenerator.nextSeedInt()), (char) (0x40fbcd51 ^ SeedGenerator.nextSeedInt())), StringDecoder.decode("~|\u007f", (char) (0x40fbcdbc ^ SeedGenerator.nextSeedInt()), (char) (0x58772595 ^ SeedSource.nextSeed())));
            jsonArray.put(jsonObject);
            body.put(jsonArray);
        } catch (final JSONException jsonException) {
            body.put(jsonArray);
        }
        return body;
    }

    public String processData(String data) {
        JSONArray jsonArray = new JSONArray();
        try {
            jsonArray = new JSONArray(data);
        } catch (final JSONException jsonException) {
            // unparsable input is replaced by an empty array
        }
        return buildArray(jsonArray).toString();
    }
}
