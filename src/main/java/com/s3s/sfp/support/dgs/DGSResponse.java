/*
 * Reply to a DGS command, with the same addressing and command fields as DGSRequest plus a device
 * list and an error code and message. newInstance seeds it from a request, and the caller then
 * sets the rest.
 */
package com.s3s.sfp.support.dgs;

import com.s3s.sfp.support.message.DefaultMessage;

import java.util.List;

public class DGSResponse extends DefaultMessage {
	private String dgsIp;
	private String dgsPort;
	private String dgsUrl;
	private String commandCode;
	private String contextId;
	private String slaveId;
	private String virtualId;
	/**
	 * No list is created here; getDgsDeviceList returns null until setDgsDeviceList is called.
	 */
	private List<DGSDevice> dgsDeviceList;
	/**
	 * errorCode and errorMsg are plain fields set by the caller; nothing in this class fills them.
	 */
	private String errorCode;
	private String errorMsg;
	
	/**
	 * Copies only the IP from the request; port, URL, command, context, slave and virtual IDs stay
	 * null until set.
	 */
	public static DGSResponse newInstance( DGSRequest dgsRequest ) {
		DGSResponse dgsResponse = new DGSResponse();
		dgsResponse.setDgsIp( dgsRequest.getDgsIp() );
		return dgsResponse;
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
	public List<DGSDevice> getDgsDeviceList() {
		return dgsDeviceList;
	}
	public void setDgsDeviceList( List<DGSDevice> dgsDeviceList ) {
		this.dgsDeviceList = dgsDeviceList;
	}
	public String getErrorCode() {
		return errorCode;
	}
	public void setErrorCode( String errorCode ) {
		this.errorCode = errorCode;
	}
	public String getErrorMsg() {
		return errorMsg;
	}
	public void setErrorMsg( String errorMsg ) {
		this.errorMsg = errorMsg;
	}
}
