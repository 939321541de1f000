/*
 * Exercises DGSUtils on Spring mock servlet objects: reading headers, reading the body as JSON or
 * from form parameters, and recording errors against the current request so that writeToResponse
 * reports them in place of the content. Errors are found through RequestContextHolder, which is
 * bound per thread, so tests that bind a request rely on the reset after each test to keep later
 * tests unaffected.
 */
package com.s3s.sfp.support.dgs;

import static org.junit.jupiter.api.Assertions.*;

import org.json.JSONObject;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

class DGSUtilsTest {

	/**
	 * JUnit makes a new test instance per method, so each test gets a fresh request and response.
	 */
	private final MockHttpServletRequest request = new MockHttpServletRequest( "POST", "/dgs" );
	private final MockHttpServletResponse response = new MockHttpServletResponse();

	@AfterEach
	void unbind() {
		RequestContextHolder.resetRequestAttributes();
	}

	@Test
	void readsHeadersAndAJsonBody() throws Exception {
		request.addHeader( "contextId", "c-1" );
		request.setContentType( "application/json; charset=UTF-8" );
		// Values with %, + and Hangul must come back unchanged, so a JSON body with a charset is
		// parsed as it is.
		request.setContent( "{\"name\":\"한글\",\"rate\":\"50%\",\"sum\":\"1+2\"}".getBytes( "UTF-8" ) );
		assertEquals( "c-1", DGSUtils.extractHeader( request ).getString( "contextId" ) );
		JSONObject content = DGSUtils.extractContent( request );
		assertEquals( "한글", content.getString( "name" ) );
		assertEquals( "50%", content.getString( "rate" ) );
		assertEquals( "1+2", content.getString( "sum" ) );
	}

	@Test
	void aJsonBodyWithoutACharsetOrUrlEncodedIsReadToo() throws Exception {
		request.setContentType( "application/json" );
		// A percent-encoded body with no charset still yields rate 50%, so such a body is
		// URL-decoded before parsing.
		request.setContent( "%7B%22rate%22%3A%2250%25%22%7D".getBytes( "UTF-8" ) );
		assertEquals( "50%", DGSUtils.extractContent( request ).getString( "rate" ) );
	}

	@Test
	void readsFormParametersWhenTheBodyIsNotJson() throws Exception {
		request.addParameter( "name", "한 1+2" );
		// Both a missing content type and a form content type fall back to the request parameters.
		for ( String type : new String[] { null, "application/x-www-form-urlencoded; charset=UTF-8" } ) {
			request.setContentType( type );
			// Parameter values are already decoded, so the space and the + stay as they are.
			assertEquals( "{\"name\":\"한 1+2\"}", DGSUtils.extractContent( request ).toString() );
		}
		assertEquals( "한 1+2", DGSUtils.extractContentByParameter( request ).getString( "name" ) );
	}

	@Test
	void anEmptyJsonBodyGivesAnEmptyObject() throws Exception {
		request.setContentType( "application/json; charset=UTF-8" );
		// A JSON content type with no body gives an empty object, not an exception.
		assertTrue( DGSUtils.extractContent( request ).isEmpty() );
	}

	@Test
	void theFirstErrorOfARequestIsWrittenInPlaceOfTheContent() throws Exception {
		// Binding the request lets attachError and attachException find it without being passed
		// it.
		RequestContextHolder.setRequestAttributes( new ServletRequestAttributes( request ) );
		DGSUtils.attachError( "E01", "first" );
		Exception e = new IllegalStateException( "second" );
		// attachException returns its argument, so it can be used inline where the exception is
		// rethrown.
		assertSame( e, DGSUtils.attachException( e ) );
		// Only the first recorded error is kept: the later exception does not replace E01, and the
		// content is replaced by a JSON body holding the error.
		DGSUtils.writeToResponse( request, response, "{\"ok\":true}" );
		assertEquals( "application/json; charset=UTF-8", response.getContentType() );
		assertEquals( "E01", response.getHeader( "_errorCode" ) );
		assertEquals( "first", response.getHeader( "_errorMsg" ) );
		JSONObject written = new JSONObject( response.getContentAsString() );
		assertEquals( "E01", written.getString( "_errorCode" ) );
		assertEquals( "first", written.getString( "_errorMsg" ) );
	}

	@Test
	void anExceptionIsRecordedByItsClassName() throws Exception {
		RequestContextHolder.setRequestAttributes( new ServletRequestAttributes( request ) );
		// An exception recorded first gives its simple class name as the code and its message as
		// the text; the later attachError is ignored.
		DGSUtils.attachException( new IllegalStateException( "broken" ) );
		DGSUtils.attachError( "E01", "later" );
		DGSUtils.writeToResponse( request, response, "{}" );
		assertEquals( "IllegalStateException", response.getHeader( "_errorCode" ) );
		assertEquals( "broken", response.getHeader( "_errorMsg" ) );
	}

	@Test
	void withoutAnErrorTheContentIsWritten() throws Exception {
		// With no request bound, attachError still returns a value but records nothing, so the
		// content is written unchanged and no error header is set.
		assertNotNull( DGSUtils.attachError( "E01", "no request bound" ) );
		DGSUtils.writeToResponse( request, response, "{\"ok\":true}" );
		assertEquals( "{\"ok\":true}", response.getContentAsString().trim() );
		assertNull( response.getHeader( "_errorCode" ) );
	}
}
