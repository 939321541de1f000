package com.s3s.sfp.support.http;

import java.io.IOException;

import org.apache.commons.lang3.StringUtils;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.ResponseHandler;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.util.EntityUtils;

public class SfpHttpClient {
	private static final String defaultContentType = "application/json; charset=UTF-8";
	public static String request( String ip, String port, String url, String request ) throws Exception {
		return request( ip, port, url, defaultContentType, request );
	}
	
	public static String request( String ip, String port, String url, String contentType, String request ) throws Exception {

		String result = "{}";
		String serverUrl = String.format( "http://%s:%s/%s", ip, port, url );
		
		CloseableHttpClient httpclient = HttpClients.createDefault();
		HttpPost httpPost = new HttpPost( serverUrl );
		// A null or empty contentType falls back to JSON.
		if ( StringUtils.isNotEmpty( contentType ) ) {
			httpPost.setHeader( "content-type", contentType );
		} else {
			httpPost.setHeader( "content-type", defaultContentType  );
		}
		try {
			httpPost.setEntity( new StringEntity( request, "UTF-8" ) );
			ResponseHandler<String> responseHandler = new ResponseHandler<String>() {

				@Override
				public String handleResponse( final HttpResponse response ) throws ClientProtocolException, IOException {
					int status = response.getStatusLine().getStatusCode();
					// Only 2xx bodies are read; a 500 raises ClientProtocolException, whose
					// message "Unexpected response status: 500" becomes the return value.
					if (status >= 200 && status < 300) {
						HttpEntity entity = response.getEntity();
						return entity != null ? EntityUtils.toString(entity) : null;
					} else {
						throw new ClientProtocolException("Unexpected response status: " + status);
					}
				}
			};
			String responseBody = httpclient.execute( httpPost, responseHandler );
			// A missing or empty body is returned as "{}".
			if ( StringUtils.isEmpty( responseBody ) ) {
				return result;
			} else {
				return responseBody;
			}
		} catch ( Exception e ) {
			// On failure the exception message is returned in place of the body
			result = e.getMessage();
		} finally  {
			httpPost.releaseConnection();
			httpclient.close();
		}
		return result;
	}

}
