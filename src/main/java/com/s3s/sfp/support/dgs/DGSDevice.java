package com.s3s.sfp.support.dgs;

/**
 * DGS 응답에 담기는 장비 객체
 */
public class DGSDevice {
}
