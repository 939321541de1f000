package com.s3s.sfp.tools;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Bean 및 Map 자료구조 유틸리티 클래스
 */
public class BeanTools {
	/**
	 * JSONObject 객체를 Bean 객체로 변환한다.
	 * @param 		jobj JSONObject 객체
	 * @param<T>	classOfT 변환할 Bean 객체의 클래스
	 * @return T 변환된 Bean 객체 
	 * @throws Exception
	 */
	public static <T> T JSONObjectToBean(JSONObject jobj, Class<T> classOfT) throws Exception{
		ObjectMapper om = new ObjectMapper();
		om.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
		
		T object = om.readValue(jobj.toString(), classOfT);
		
		return object;
	}
	
	/**
	 * JSON 형식의 문자열을 Bean 객체로 변환한다.
	 * @param 		jsonString JSON 형식 문자열
	 * @param<T>	classOfT Bean 클래스
	 * @return T Bean 객체
	 * @throws Exception
	 */
	public static <T> T JSONStringToBean(String jsonString, Class<T> classOfT) throws Exception{
		ObjectMapper om = new ObjectMapper();
		om.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
		
		T object = om.readValue(jsonString, classOfT);
		
		return object;
	}

	/**
	 * JSONArray 객체를 Bean 객체 리스트로 변환한다.
	 * @param 		jsonArray JSONArray 객체
	 * @param<T>	classOfT  Bean 객체 클래스
	 * @return 		List<T>   Bean 객체 리스트
	 * @throws Exception
	 */
	public static <T> List<T> JSONArrayToBeanList(JSONArray jsonArray, Class<T> classOfT) throws Exception{
		ObjectMapper om = new ObjectMapper();
		om.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
		
		List<T> list = new ArrayList<T>();
		
		for(int k = 0 ; k < jsonArray.length() ; k++) {
			JSONObject jobj = jsonArray.getJSONObject(k);
			T object = om.readValue(jobj.toString(), classOfT);
			
			list.add(object);
		}
		
		return list;
	}
	
	/**
	 * Bean 객체를 JSONObject 객체로 변환한다.
	 * @param	 object Bean 객체
	 * @return   JSONObject 변환된 JSONObject 객체
	 * @throws Exception
	 */
	public static JSONObject beanToJSONObject(Object object) throws Exception{
		ObjectMapper om = new ObjectMapper();
		String jsonString = om.writeValueAsString(object);
		
		return new JSONObject(jsonString);
	}
	
	/**
	 * 두 객체를 하나로 합친다.
	 * @param      dest   합쳐질 대상이 되는 Bean 객체
	 * @param      origin  합친 후 우선적용시킬 Bean 객체
	 * @param<T>   classOfT Bean 객체 클래스
	 * @return     T    병합된 Bean 객체
	 * @throws Exception
	 */
	public static <T> T mergeBean(Object dest, Object origin, Class<T> classOfT) throws Exception{
		ObjectMapper om = new ObjectMapper();
		om.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

		T object = null;
		try {
			JSONObject destJson = new JSONObject(om.writeValueAsString(dest));
			JSONObject originJson = new JSONObject(om.writeValueAsString(origin));

			destJson = JsonTools.merge(destJson, originJson);
		
			object = om.readValue(destJson.toString(), classOfT); 
		}catch(Exception e) {
			e.printStackTrace();
			throw e;
		}
		
		return object;
	}
	
	public static <T> T mapToBean(Map<String, Object> map, Class<T> classOfT) throws Exception{
		ObjectMapper om = new ObjectMapper();
		om.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

		
		T object = om.convertValue(map, classOfT);

		return object;
	}	
	
	public static <T> T convertBean(Object object, Class<T> classOfT) throws Exception{
		JSONObject jobj = beanToJSONObject(object);
		
		return JSONObjectToBean(jobj, classOfT);
	}
}
