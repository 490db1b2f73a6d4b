package com.weltanix;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.weltanix";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "prod";
  public static final String BUILD_NAME = "Produção";
  public static final String BUILD_DATE = "19/12/2025";
  public static final String BUILD_SERVICES = "prod";
  public static final String API_VERSION = "v11";
  public static final String IOV_SUB_KEY = "YOUR_IOV_SUB_KEY";
  public static final int VERSION_CODE = 50000175;
  public static final String VERSION_NAME = "5.5.118";
  public static final String BRASPAG = "braspag_weltanix";
  public static final String CLARITY = "YOUR_CLARITY_PROJECT_ID";
  public static final String XCISI = "YOUR_XCISI_KEY";
  public static final String FLOWSENSE = "YOUR_FLOWSENSE_TOKEN";
  public static final String INNGAGE_APP_TOKEN = "YOUR_INNGAGE_APP_TOKEN";
  public static final String INNGAGE_ENVIRONMENT = "prod";
  public static final String GOOGLE_CK = "YOUR_GOOGLE_CK";
  public static final String GOOGLE_LOGIN = "YOUR_GOOGLE_LOGIN_API_KEY";
}
