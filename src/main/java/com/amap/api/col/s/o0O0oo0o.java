/*
 * Fetches one cloud data item by its id. OooOOo0 supplies the endpoint, OooOOO builds the signed
 * parameter map from the query object, and Oooo0 turns the returned JSON text into a
 * CloudItemDetail. Parsing runs through OoooOoO, which guards empty input and maps errors, then
 * OoooOoo, which reads the data array with helpers on the superclass.
 */
package com.amap.api.col.s;

import android.content.Context;

import com.amap.api.services.cloud.CloudItemDetail;
import com.amap.api.services.core.AMapException;

import java.util.Hashtable;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class o0O0oo0o extends o0O00OO {
  public o0O0oo0o(Context paramContext, com.amap.api.col.http.OooO0OO_2 query) {
    super(paramContext, query);
  }
  
  private static CloudItemDetail OoooOoO(String response)
    throws AMapException
  {
    CloudItemDetail detail = null;
    // A null or empty response skips parsing and yields null, not an exception.
    if ((response != null) && (!response.equals(""))) {
      try
      {
        detail = OoooOoo(new JSONObject(response));
      }
      catch (JSONException e)
      {
        e.printStackTrace();
        // Malformed JSON reaches the caller as an AMapException with a protocol-error message.
        throw new AMapException("协议解析错误 - ProtocolException");
      }
      catch (Exception e)
      {
        // Any other exception is only printed. The assignment never ran, so detail stays null and
        // the caller gets a null result.
        e.printStackTrace();
      }
    }
    return detail;
  }
  
  // Only the first entry of the returned data array is used.
  private static CloudItemDetail OoooOoo(JSONObject paramJSONObject)
    throws JSONException
  {
    JSONArray array = o0O00OO.OoooOO0(paramJSONObject);
    // A missing or empty array gives null rather than an empty detail.
    if ((array == null) || (!(array.length() > 0))) {
      return null;
    }
    JSONObject localJSONObject = array.getJSONObject(0);
    CloudItemDetail detail = o0O00OO.OoooOOo(localJSONObject);
    // The detail built from entry 0 is passed, together with that same JSON entry, to o000oOoO
    // before it is returned.
    o0O00OO.o000oOoO(detail, localJSONObject);
    return detail;
  }
  
  @Override
  public final Object Oooo0(String paramString)
    throws AMapException
  {
    return OoooOoO(paramString);
  }
  
  @Override
  public final String OooOOo0()
  {
    return o0O0O0o0.OooO0o() + "/datasearch/id";
  }

  @Override
  protected final String Oooo0o()
  {
    return null;
  }

  // Request parameters, signed with a timestamp and a signature code.
  @Override
  public final Map<String, String> OooOOO()
  {
    Map<String, String> localHashtable = new Hashtable<String, String>(16);
    String key = o0000O0_2.OooO(this.OooOOo0);
    localHashtable.put("key", key);
    // Hashtable rejects null values, so a query whose layer id or id is null makes put throw
    // NullPointerException here.
    localHashtable.put("layerId", ((com.amap.api.col.http.OooO0OO_2)this.OooOOO).OooO00o);
    localHashtable.put("output", "json");
    localHashtable.put("id", ((com.amap.api.col.http.OooO0OO_2)this.OooOOO).OooO0O0);
    String ts = o0000O_2.OooO00o();
    // The signature is computed while the map holds only key, layerId, output and id. ts and scode
    // are added afterwards, so moving those puts above this line would change the signed input.
    String scode = o0000O_2.OooO0OO(this.OooOOo0, ts, o000O0Oo_2.OooOOoo(localHashtable));
    localHashtable.put("ts", ts);
    localHashtable.put("scode", scode);
    return localHashtable;
  }
}
