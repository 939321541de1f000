/*
 * Checks the two DGSRequest factories, one from address parts and one from a header and content
 * JSON pair, and that a DGSResponse built from a request takes its address.
 */
package com.s3s.sfp.support.dgs;

import static org.junit.jupiter.api.Assertions.*;

import org.json.JSONObject;
import org.junit.jupiter.api.Test;

class DGSRequestTest {

	@Test
	void buildsARequestFromAddressAndGivesItsUrl() {
		DGSRequest request = DGSRequest.newInstance( "127.0.0.1", "8080", "/dgs/command" );
		assertEquals( "http://127.0.0.1:8080/dgs/command", request.getRequestUrl() );
	}

	@Test
	void buildsARequestFromJsonContentSkippingUnknownKeys() throws Exception {
		// The key other matches no property and must be skipped rather than fail; the header
		// object is empty.
		JSONObject content = new JSONObject( "{\"dgsIp\":\"127.0.0.1\",\"dgsPort\":\"9000\",\"dgsUrl\":\"/read\",\"commandCode\":\"R\",\"address\":40001,\"value\":[1,2],\"other\":\"x\"}" );
		DGSRequest request = DGSRequest.newInstance( new JSONObject(), content );
		assertEquals( "http://127.0.0.1:9000/read", request.getRequestUrl() );
		assertEquals( "R", request.getCommandCode() );
		assertEquals( 40001, request.getAddress() );
		assertArrayEquals( new int[] { 1, 2 }, request.getValue() );
	}

	@Test
	void buildsTheResponseForARequest() {
		DGSResponse response = DGSResponse.newInstance( DGSRequest.newInstance( "127.0.0.1", "8080", "/dgs/command" ) );
		assertEquals( "127.0.0.1", response.getDgsIp() );
	}
}
