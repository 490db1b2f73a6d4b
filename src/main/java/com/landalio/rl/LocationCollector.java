package com.landalio.rl;

import I.c_2;

import a4.d_2;
import a4.e_2;
import a4.i_2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Looper;

import com.landalio.rl.android.LogBridge;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import o3.j_2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import q3.a_2;
import q3.b_2;
import q3.f_2;

public class LocationCollector {

    private static LocationCollector instance;

    // Counters updated by the consistency checks throughout this class.
    public static int checkOffset;
    public static int checkModulus;
    public static int checkValue;
    public static int checkExpected;

    private static final String decodedValue;

    private d_2 locationCallback;
    private Object locationClient;
    private LocationRequest locationRequest;
    private Geocoder geocoder;
    private boolean locationSupported = false;
    private final List<JSONObject> pendingLocations = new ArrayList<>();
    private final Context context;

    static {
        checkValue = 28;
        checkOffset = 1;
        checkModulus = 2;
        char first = (char) (SeedSource.getSeed() ^ 0x23b5f511);
        char second = (char) (SeedSource.getSeed() ^ 0x23b5f586);
        int seed = SeedGenerator.nextSeed();
        int value = checkValue;
        if ((checkOffset + value) * value % checkModulus != checkExpected) {
            checkValue = resetValue();
            checkExpected = resetValue();
        }
        decodedValue = StringDecoder.decodeWithIndex("", first, second, (char) (seed ^ 0xfff24a36));
    }

    public LocationCollector(Context context) {
        this.context = context;
        initLocation(context);
    }

    public static int defaultModulus() {
        return 2;
    }

    public static int defaultExpected() {
        return 0;
    }

    public static int resetValue() {
        return 26;
    }

    public static int defaultOffset() {
        return 1;
    }

    public synchronized static LocationCollector getInstance(Context context) {
        return null;
    }

    private void initLocation(Context context) {
        clearPendingLocations();
        if (!checkLocationPermission(context)) {
            return;
        }

        if (c_2.a(context, StringDecoder.decodeWithIndex("", (char) (SeedRegister.nextSeed() ^ 0x587725c9), (char) (SeedRegister.nextSeed() ^ 0x5877257b), (char) (SeedRegister.nextSeed() ^ 0x5877259d))) != 0
                && c_2.a(context, StringDecoder.decode("", (char) (SeedHolder.nextSeedInt() ^ 0x40fbcdfc), (char) (SeedSource.getSeed() ^ 0x23b5f5ec))) != 0) {
            String tag = StringDecoder.decodeWithIndex("", (char) (SeedHolder.nextSeedInt() ^ 0x40fbcd76), (char) (SeedRegister.nextSeed() ^ 0x58772516), (char) (SeedGenerator.nextSeed() ^ 0xfff24a33));
            int seed = SeedSource.getSeed();
            int value = checkValue;
            if ((checkOffset + value) * value % checkModulus != checkExpected) {
                checkValue = resetValue();
                checkExpected = 15;
            }
            String message = StringDecoder.decodeWithIndex("", (char) (seed ^ 0x23b5f5b6), (char) (SeedHolder.nextSeedInt() ^ 0x40fbcd53), (char) (SeedSource.getSeed() ^ 0x23b5f5ea));
            LogBridge.i(tag, message);
        } else {
            try {
                Class.forName(StringDecoder.decode("", (char) (SeedGenerator.nextSeed() ^ 0xfff24a22), (char) (SeedRegister.nextSeed() ^ 0x5877259e)));
                locationSupported = true;
            } catch (ClassNotFoundException ex) {
                String tag = StringDecoder.decode("", (char) (SeedRegister.nextSeed() ^ 0x587725ed), (char) (SeedGenerator.nextSeed() ^ 0xfff24a35));
                String message = StringDecoder.decode("", (char) (SeedHolder.nextSeedInt() ^ 0x40fbcdba), (char) (SeedGenerator.nextSeed() ^ 0xfff24a30));
                LogBridge.i(tag, message);
            }
        }
        if (locationSupported && checkLocationPermission(this.context)) {
            int apiVersion = e_2.a;
            a_2 apiOptions = b_2.z0;
            f_2 settings = f_2.c;
            j_2 api = X3.a_2.l;
            locationClient = new X3.a_2(context, null, api, apiOptions, settings);
            LocationRequest request = locationRequest = new LocationRequest();
            i_2.b(102);
            request.d = 102;
            locationRequest.o(30000L);
            locationRequest.w(50.0F);
            locationCallback = new d_2() {
                @Override
                public void onLocationResult(LocationResult locationResult) {
                    if (locationResult == null) {
                        return;
                    }
                    recordLocationsFrom(LocationCollector.this, locationResult.d);
                }
            };
            Locale locale = Locale.ENGLISH;
            geocoder = new Geocoder(context, locale);
        }
    }

    public static void recordLocationsFrom(LocationCollector collector, List<Location> locations) {
        int value = checkValue;
        if ((checkOffset + value) * value % checkModulus != defaultExpected()) {
            checkValue = resetValue();
            checkExpected = 99;
        }
        collector.recordLocations(locations);
    }

    public static void runReverseGeocode(LocationCollector collector, Location location, JSONObject json) {
        collector.reverseGeocode(location, json);
    }

    public static boolean checkLocationPermission(Context context) {
        try {
            Class<?> targetClass = Class.forName(StringDecoder.decode("", (char) (SeedHolder.nextSeedInt() ^ 0x40fbcdde), (char) (SeedGenerator.nextSeed() ^ 0xfff24a3d)));
            Method packageManagerGetter = targetClass.getMethod(StringDecoder.decode("", (char) (SeedRegister.nextSeed() ^ 0x58772558), (char) (SeedHolder.nextSeedInt() ^ 0x40fbcd59)), (Class<?>[]) null);
            Object result;
            try {
                result = packageManagerGetter.invoke(context, (Object[]) null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            PackageManager packageManager = (PackageManager) result;

            boolean firstGranted = packageManager.checkPermission(StringDecoder.decodeWithIndex("", (char) (SeedRegister.nextSeed() ^ 0x587725fa), (char) (SeedRegister.nextSeed() ^ 0x587725ff), (char) (SeedSource.getSeed() ^ 0x23b5f5ec)), context.getPackageName()) == 0;
            boolean secondGranted = packageManager.checkPermission(StringDecoder.decodeWithIndex("", (char) (SeedSource.getSeed() ^ 0x23b5f5e0), (char) (SeedSource.getSeed() ^ 0x23b5f51c), (char) (SeedRegister.nextSeed() ^ 0x5877259b)), context.getPackageName()) == 0;
            boolean allowed = false;
            if (firstGranted || secondGranted) {
                int value = checkValue;
                if ((checkOffset + value) * value % defaultModulus() != checkExpected) {
                    checkValue = 50;
                    checkExpected = 85;
                }
                allowed = true;
            }
            return allowed;

        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    private void recordLocations(List<Location> locations) {
        if (!checkLocationPermission(this.context)) {
            return;
        }

        synchronized (pendingLocations) {
            for (Location location : locations) {
                try {
                    JSONObject json = new JSONObject();
                    json.put(StringDecoder.decodeWithIndex("", (char) (SeedSource.getSeed() ^ 0x23b5f595), (char) (SeedRegister.nextSeed() ^ 0x58772572), (char) (SeedHolder.nextSeedInt() ^ 0x40fbcd5a)), location.getLatitude());
                    json.put(StringDecoder.decodeWithIndex("", (char) (SeedHolder.nextSeedInt() ^ 0x40fbcd8d), (char) (SeedGenerator.nextSeed() ^ 0xfff24a8b), (char) (SeedRegister.nextSeed() ^ 0x5877259e)), location.getLongitude());
                    json.put(StringDecoder.decode("", (char) (SeedGenerator.nextSeed() ^ 0xfff24aab), (char) (SeedSource.getSeed() ^ 0x23b5f5eb)), location.getAltitude());
                    json.put(StringDecoder.decode("", (char) (SeedSource.getSeed() ^ 0x23b5f5d9), (char) (SeedGenerator.nextSeed() ^ 0xfff24a30)), location.getTime());

                    if (location.isFromMockProvider()) {
                        json.put(StringDecoder.decode("", (char) (SeedHolder.nextSeedInt() ^ 0x40fbcd45), (char) (SeedGenerator.nextSeed() ^ 0xfff24a35)), true);
                    }

                    if (Geocoder.isPresent()) {
                        // The address lookup blocks, so it runs off this thread and stores the entry itself.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                runReverseGeocode(LocationCollector.this, location, json);
                            }
                        }).start();
                    } else {
                        pendingLocations.add(json);
                    }

                } catch (JSONException e) {
                    LogBridge.e(StringDecoder.decode("", (char) (SeedHolder.nextSeedInt() ^ 0x40fbcd2d), (char) (0x5877259e ^ SeedRegister.nextSeed())), e.getMessage(), e);
                }
            }
        }
    }

    private void reverseGeocode(Location location, JSONObject json) {
        if (!checkLocationPermission(this.context)) {
            return;
        }

        try {
            List<Address> addresses = geocoder.getFromLocation(
                    location.getLatitude(),
                    location.getLongitude(),
                    1
            );
            if (addresses == null || addresses.isEmpty()) {
                return;
            }
            Address address = addresses.get(0);
            json.put(StringDecoder.decode("", (char) (SeedGenerator.nextSeed() ^ 0xfff24a8a), (char) (SeedSource.getSeed() ^ 0x23b5f5eb)), address.getCountryName());
            json.put(StringDecoder.decodeWithIndex("", (char) (SeedGenerator.nextSeed() ^ 0xfff24a46), (char) (SeedGenerator.nextSeed() ^ 0xfff24a95), (char) (SeedHolder.nextSeedInt() ^ 0x40fbcd5b)), address.getCountryCode());
            json.put(StringDecoder.decodeWithIndex("", (char) (SeedRegister.nextSeed() ^ 0x58772599), (char) (SeedHolder.nextSeedInt() ^ 0x40fbcdd9), (char) (SeedGenerator.nextSeed() ^ 0xfff24a32)), address.getAdminArea() != null ? address.getAdminArea() : address.getSubAdminArea());
            json.put(StringDecoder.decodeWithIndex("", (char) (SeedRegister.nextSeed() ^ 0x5877257d), (char) (SeedSource.getSeed() ^ 0x23b5f5f9), (char) (SeedGenerator.nextSeed() ^ 0xfff24a35)), address.getLocality() != null ? address.getLocality() : address.getSubLocality());
            return;
        } catch (JSONException | IOException e) {
            LogBridge.e(StringDecoder.decodeWithIndex("", (char) (SeedHolder.nextSeedInt() ^ 0x40fbcdf7), (char) (SeedGenerator.nextSeed() ^ 0xfff24aa5), (char) (SeedGenerator.nextSeed() ^ 0xfff24a31)), e.getMessage(), e);
        } finally {
            synchronized (pendingLocations) {
                pendingLocations.add(json);
            }
        }
        int value = checkValue;
        if ((checkOffset + value) * value % checkModulus != checkExpected) {
            checkValue = resetValue();
            checkExpected = resetValue();
        }
    }

    @SuppressLint("MissingPermission")
    public void startLocationUpdates() {
        if (!locationSupported || !checkLocationPermission(this.context)) {
            return;
        }
        try {
            Method requestLocationUpdatesMethod = locationClient.getClass().getMethod(StringDecoder.decode("", (char) (SeedHolder.nextSeedInt() ^ 0x40fbcd73), (char) (SeedHolder.nextSeedInt() ^ 0x40fbcd5f)),
                    LocationRequest.class, d_2.class, Looper.class);
            int value = checkValue;
            if ((checkOffset + value) * value % checkModulus != 0) {
                checkValue = 97;
                checkExpected = 99;
            }
            requestLocationUpdatesMethod.invoke(
                    locationClient,
                    locationRequest,
                    locationCallback,
                    Looper.getMainLooper()
            );
        } catch (NoSuchMethodException | InvocationTargetException | IllegalAccessException e) {
            LogBridge.i(StringDecoder.decode("", (char) (SeedHolder.nextSeedInt() ^ 0x40fbcd4f), (char) (SeedSource.getSeed() ^ 0x23b5f5ee)), StringDecoder.decode("", (char) (SeedHolder.nextSeedInt() ^ 0x40fbcdc6), (char) (SeedGenerator.nextSeed() ^ 0xfff24a3d)));
        }
    }

    public void stopLocationUpdates() {
        if (!locationSupported || !checkLocationPermission(this.context)) {
            return;
        }
        try {
            Method removeLocationUpdatesMethod = locationClient.getClass().getMethod(StringDecoder.decode("",
                    (char) (SeedRegister.nextSeed() ^ 0x58772529), (char) (SeedHolder.nextSeedInt() ^ 0x40fbcd5c)), d_2.class);
            removeLocationUpdatesMethod.invoke(
                    locationClient,
                    locationCallback
            );
        } catch (NoSuchMethodException e) {
            LogBridge.i(StringDecoder.decode("", (char) (SeedRegister.nextSeed() ^ 0x58772590), (char) (0x40fbcd5f ^ SeedHolder.nextSeedInt())), StringDecoder.decode("", (char) (SeedHolder.nextSeedInt() ^ 0x40fbcda3), (char) (SeedRegister.nextSeed() ^ 0x58772599)));
        } catch (InvocationTargetException e) {
            String tag = StringDecoder.decode("", (char) (SeedGenerator.nextSeed() ^ 0xfff24a53), (char) (0x40fbcd5c ^ SeedHolder.nextSeedInt()));
            int seed = SeedSource.getSeed();
            int value = checkValue;
            if ((checkOffset + value) * value % checkModulus != checkExpected) {
                checkValue = resetValue();
                checkExpected = 40;
            }
            LogBridge.i(tag, StringDecoder.decodeWithIndex("", (char) (seed ^ 0x23b5f50b), (char) (SeedSource.getSeed() ^ 0x23b5f5f7), (char) (0x40fbcd5f ^ SeedHolder.nextSeedInt())));
        } catch (IllegalAccessException e) {
            LogBridge.i(StringDecoder.decode("", (char) (SeedSource.getSeed() ^ 0x23b5f574), (char) (SeedRegister.nextSeed() ^ 0x58772594)), StringDecoder.decodeWithIndex("", (char) (SeedSource.getSeed() ^ 0x23b5f536), (char) (SeedRegister.nextSeed() ^ 0x587725cf), (char) (SeedGenerator.nextSeed() ^ 0xfff24a30)));
        }
    }

    public JSONArray getPendingLocations() {
        if (!locationSupported || !checkLocationPermission(this.context)) {
            return null;
        }
        JSONArray result = new JSONArray();
        JSONArray locations = new JSONArray();
        synchronized (pendingLocations) {
            for (JSONObject location : pendingLocations) {
                locations.put(location);
            }
        }
        result.put(StringDecoder.decode("", (char) (SeedGenerator.nextSeed() ^ 0xfff24a78), (char) (SeedRegister.nextSeed() ^ 0x58772599)));
        result.put(StringDecoder.decodeWithIndex("", (char) (SeedGenerator.nextSeed() ^ 0xfff24a5b), (char) (SeedRegister.nextSeed() ^ 0x587725d5), (char) (SeedHolder.nextSeedInt() ^ 0x40fbcd5d)));
        result.put(locations);
        return result;
    }

    public void clearPendingLocations() {
        synchronized (pendingLocations) {
            pendingLocations.clear();
        }
    }

    // Drops every stored entry except the most recent one.
    public void keepLastLocation() {
        synchronized (pendingLocations) {
            if (!pendingLocations.isEmpty() && checkLocationPermission(context)) {
                JSONObject last = pendingLocations.get(pendingLocations.size() - 1);
                pendingLocations.clear();
                pendingLocations.add(last);
            }
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }

}
