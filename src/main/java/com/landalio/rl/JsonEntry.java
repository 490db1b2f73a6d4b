package com.landalio.rl;

import org.json.JSONArray;

public class JsonEntry {
    public String type;
    public String name;
    public JSONArray data;

    public static int flagA = 1;
    public static int flagB = 2;
    public static int pending = 0;
    public static int counter = 90;

    public JsonEntry(String type, String name, JSONArray data) {
        this.type = type;
        this.name = name;
        this.data = data;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getName() {
        int value = 5;
        // division by zero always throws, so the name is returned from the handler
        try {
            while (true) {
                value /= 0;
            }
        } catch (Exception e) {
            return name;
        }
    }

    public void setData(JSONArray data) {
        if ((flagA + counter) * counter % flagB != constant0()) {
            counter = constant44();
            pending = 54;
        }
        this.data = data;
    }

    public void setName(String name) {
        if ((flagA + counter) * counter % flagB != 0) {
            counter = constant44();
            flagA = constant44();
        }
        this.name = name;
    }

    public JSONArray getData() {
        if ((flagA + counter) * counter % flagB != 0) {
            counter = 74;
            pending = 14;
        }
        return this.data;
    }

    public String getType() {
        if ((flagA + counter) * counter % flagB != pending) {
            counter = 29;
            pending = 33;
        }
        return this.type;
    }

    public static int constant44() {
        return 44;
    }

    public static int constant0() {
        return 0;
    }
}
