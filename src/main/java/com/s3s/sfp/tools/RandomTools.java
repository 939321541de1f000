package com.s3s.sfp.tools;

import java.util.Random;

public class RandomTools {

	private RandomTools() {

	}

	public static float rangeFloat(float min, float max) {

		float gap = max - min;

		// Steps are 0.1; e.g. min 1.0 and max 2.0 give 10 steps, so results range from 1.0 to 1.9,
		// never max. A gap under one step leaves only min.
		int gapInteger = (int) (gap * 10);

		int rndInt = gapInteger > 0 ? rangeInteger(0, gapInteger) : 0;

		float rndFloat = ((float) rndInt / 10);

		return min + rndFloat;
	}

	public static int rangeInteger(int min, int max) {

		Random rnd = new Random();

		// max is exclusive, and max must be greater than min or nextInt throws
		// IllegalArgumentException.
		int rndValue = rnd.nextInt(max - min) + min;

		return rndValue;
	}
}
