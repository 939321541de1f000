/*
 * Turns an incoming servlet request into JSON and writes the JSON reply. Headers and body are read
 * into JSONObjects. Errors found while handling are stored as attributes of the current request,
 * which attachException and attachError get through SpringTools. writeToResponse later checks
 * those attributes and sends the error in place of the normal content, so an error must be
 * attached before writeToResponse runs on the same request.
 */
package com.s3s.sfp.support.dgs;

import com.s3s.sfp.tools.SpringTools;

import java.io.PrintWriter;
import java.net.URLDecoder;
import java.util.Enumeration;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.io.IOUtils;
import org.apache.commons.lang3.StringUtils;
import org.json.JSONObject;

public class DGSUtils {

	/**
	 * Used as request attribute names and also as response header names and JSON keys.
	 */
	private static String ERROR_CODE_NAME = "_errorCode"; 
	private static String ERROR_MSG_NAME = "_errorMsg"; 

	public static JSONObject extractHeader( HttpServletRequest request ) throws Exception {
		JSONObject header = new JSONObject();
		try {
			Enumeration<String> headerNames = request.getHeaderNames();
			while( headerNames.hasMoreElements() ) {
				String name = headerNames.nextElement();
				String value = request.getHeader( name );
				// For a header sent more than once, only the value getHeader returns for that
				// name, the first one, is kept.
				header.put( name, value );
			}
			return header;
		} catch ( Exception e ) {
			throw e;
		}
	}
	public static JSONObject extractContent( HttpServletRequest request) throws Exception {
		String requestBodyString = null;
		JSONObject json = null;
		try {
			// Set before the body or any parameter is read, since the container applies the
			// encoding only to reading done afterwards.
			request.setCharacterEncoding( "utf-8" );
			// For "application/json; charset=UTF-8" the first part trims to "application/json"; a
			// missing content type gives null and falls through to the parameter path.
			String[] contentTypeArray = StringUtils.split( request.getContentType(), ";" );
			if ( contentTypeArray != null && contentTypeArray.length > 0 ) {
				String contentType = StringUtils.trim( contentTypeArray[0] );
				if ( "application/json".equalsIgnoreCase( contentType ) ) {
					byte[] byteArray = IOUtils.toByteArray( request.getInputStream() );
					if ( byteArray == null || byteArray.length == 0 ) {
						requestBodyString = "";
					} else {
						requestBodyString = new String( byteArray, "UTF-8" );
					}
					if( requestBodyString == null || requestBodyString.equals( "" ) ){
						// An empty body yields an empty JSONObject rather than a parse error.
						json = new JSONObject();
					} else{
						// A raw JSON body is read as it is; only a URL-encoded one is decoded
						if ( !StringUtils.trim( requestBodyString ).startsWith( "{" ) ) {
							requestBodyString = URLDecoder.decode( requestBodyString, "UTF-8" );
						}
						json = new JSONObject( requestBodyString );
					}
				} else {
					json = DGSUtils.extractContentByParameter( request );
				}				
			} else {
				json = DGSUtils.extractContentByParameter( request );
			}
			return json;
		} catch ( Exception e ) {
			throw e;
		}
	}

	public static JSONObject extractContentByParameter( HttpServletRequest request ) throws Exception {
		try {
			JSONObject json = new JSONObject();
			Enumeration<String> parameterNames = request.getParameterNames();
			while( parameterNames.hasMoreElements() ) {
				String name = parameterNames.nextElement();
				// For a repeated parameter only its first value is kept.
				String value = request.getParameter( name );
				json.put( name, value );
			}
			return json;
		} catch ( Exception e ) {
			throw e;
		}
	}

	/**
	 * Stores the exception's simple class name, such as "IllegalStateException", and its message,
	 * then hands the same exception back for the caller to throw.
	 */
	public static Exception attachException( Exception e ) throws Exception {
		HttpServletRequest request = SpringTools.getRequest();

		// Only the first error of a request is recorded
		if ( request != null && request.getAttribute( ERROR_CODE_NAME ) == null ) {
			request.setAttribute( ERROR_CODE_NAME, e.getClass().getSimpleName() );
			request.setAttribute( ERROR_MSG_NAME, e.getMessage() );
		}
		e.printStackTrace();
		return e;
	}

	/**
	 * Returns a new Exception with no message; the code and message reach the client only through
	 * the request attributes.
	 */
	public static Exception attachError( String errorCode, String errorMsg ) throws Exception {
		HttpServletRequest request = SpringTools.getRequest();
		Exception e = new Exception();

		if ( request != null && request.getAttribute( ERROR_CODE_NAME ) == null ) {
			request.setAttribute( ERROR_CODE_NAME, errorCode );
			request.setAttribute( ERROR_MSG_NAME, errorMsg );
		}
		return e;
	}

	public static void writeToResponse( HttpServletRequest request, HttpServletResponse response, String contentString ) throws Exception {
		try  {
			response.setContentType( "application/json; charset=UTF-8" );
			String responseString = "";
			String errorCode = ( String ) request.getAttribute( ERROR_CODE_NAME );
			String errorMsg = ( String ) request.getAttribute( ERROR_MSG_NAME );
			// When an error was attached, the content is dropped and the body becomes
			// {"_errorCode":...,"_errorMsg":...}, and the same pair is also set as response
			// headers.
			if ( StringUtils.isNotEmpty( errorCode ) ) {
				response.setHeader( ERROR_CODE_NAME, errorCode );
				response.setHeader( ERROR_MSG_NAME, errorMsg );

				JSONObject jsonException = new JSONObject();
				jsonException.put( ERROR_CODE_NAME, errorCode );
				jsonException.put( ERROR_MSG_NAME, errorMsg );
				responseString = jsonException.toString();
			} else {
				responseString = contentString;
			}
			PrintWriter writer = response.getWriter();
			writer.println( responseString );
			writer.close();
		} catch ( Exception e ) {
			e.printStackTrace();
			throw e;
		}
	} 
}
