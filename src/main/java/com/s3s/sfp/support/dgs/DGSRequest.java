/*
 * Carries one outgoing command: where to send it (IP, port and URL path) plus the command fields.
 * It is either built with newInstance(ip, port, url) and then filled through the setters, or
 * filled from a JSON body. getRequestUrl joins the three address fields into the target URL.
 */
package com.s3s.sfp.support.dgs;

import com.s3s.sfp.support.message.DefaultMessage;
import com.s3s.sfp.tools.BeanTools;

import org.json.JSONObject;

public class DGSRequest extends DefaultMessage {
	private String dgsIp;
	private String dgsPort;
	private String dgsUrl;
	private String commandCode;
	private String contextId;
	private String slaveId;
	private String virtualId;
	private String functionCode;
	private int address;
	/**
	 * Held by reference, so getValue and setValue hand out and store the same array.
	 */
	private int[] value;

	public static DGSRequest newInstance( String dgsIp, String dgsPort, String dgsUrl ) {
		DGSRequest request = new DGSRequest();
		request.setDgsIp( dgsIp );
		request.setDgsPort( dgsPort );
		request.setDgsUrl( dgsUrl );
		return request;
	}
	/**
	 * Only content is passed to BeanTools.JSONObjectToBean; the header argument is not read here.
	 */
	public static DGSRequest newInstance( JSONObject header, JSONObject content ) throws Exception {
		DGSRequest dgsRequest  = BeanTools.JSONObjectToBean( content, DGSRequest.class );
		return dgsRequest;
	}

	public String getRequestUrl() {
		StringBuffer sb = new StringBuffer();
		sb.append( "http://" );
		sb.append( this.getDgsIp() );
		sb.append( ":" );
		sb.append( this.getDgsPort() );
		sb.append( this.getDgsUrl() );
		return sb.toString();
	}

	public String getDgsIp() {
		return dgsIp;
	}

	public void setDgsIp( String dgsIp ) {
		this.dgsIp = dgsIp;
	}

	public String getDgsPort() {
		return dgsPort;
	}

	public void setDgsPort( String dgsPort ) {
		this.dgsPort = dgsPort;
	}

	public String getDgsUrl() {
		return dgsUrl;
	}
	public void setDgsUrl( String dgsUrl ) {
		this.dgsUrl = dgsUrl;
	}
	public String getCommandCode() {
		return commandCode;
	}
	public void setCommandCode( String commandCode ) {
		this.commandCode = commandCode;
	}
	public String getContextId() {
		return contextId;
	}
	public void setContextId( String contextId ) {
		this.contextId = contextId;
	}
	public String getSlaveId() {
		return slaveId;
	}
	public void setSlaveId( String slaveId ) {
		this.slaveId = slaveId;
	}
	public String getVirtualId() {
		return virtualId;
	}
	public void setVirtualId( String virtualId ) {
		this.virtualId = virtualId;
	}
	public String getFunctionCode() {
		return functionCode;
	}
	public void setFunctionCode( String functionCode ) {
		this.functionCode = functionCode;
	}
	public int getAddress() {
		return address;
	}
	public void setAddress( int address ) {
		this.address = address;
	}
	public int[] getValue() {
		return value;
	}
	public void setValue( int[] value ) {
		this.value = value;
	}
}
