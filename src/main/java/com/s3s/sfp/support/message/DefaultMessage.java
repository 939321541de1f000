package com.s3s.sfp.support.message;

/**
 * DGS 요청/응답 메시지의 공통 상위 객체
 */
public class DefaultMessage {
}
