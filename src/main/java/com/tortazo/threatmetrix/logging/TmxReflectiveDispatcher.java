package com.tortazo.threatmetrix.logging;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class TmxReflectiveDispatcher {
	private static boolean payloadFlag;
	private static String payloadText;
	private static String payloadKey;

	public static int modulus = 2, seedA, stateValue, checksum;

	static {
		stateValue = 73;
		seedA = 1;
		if ((seedA + stateValue) * stateValue % modulus != checksum) {
			stateValue = 38;
			checksum = 77;
		}
	}

	private static void refreshState() throws Throwable {
		if((seedA + stateValue) * stateValue % modulus != checksum){
			stateValue = 52;
			Method checksumMethod;
			try {
				checksumMethod = Class.forName(StringDecoder.decodeLong("", (char) (0x5abf129e ^ ModularHasher.warmUpSeed()), (char) (0x5abf12fc ^ ModularHasher.warmUpSeed()), (char) (0x5abf12d4 ^ ModularHasher.warmUpSeed()))).getMethod(StringDecoder.decodeShort("", (char) (0x3c4be634 ^ ConstantsOne.baseKey()), (char) (0x18badc0b ^ XorShiftRandom.xorKey())), null);
				checksum = (Integer) checksumMethod.invoke(null, null);
			} catch (InvocationTargetException e) {
				throw e.getCause();
			} catch (Exception e) {
				throw e;
			}
		}

	}

	private static void reservedSlotA() {
	}

	private static void runChecks() {
		try {
			int state = stateValue;
			int seed = seedA;
			int product = (state + seed) * state;
			if ((seed + state) * state % modulus != checksum) {
				Method stateMethod;
				try {
					stateMethod = Class.forName(StringDecoder.decodeLong("", (char) (0x5abf122e ^ ModularHasher.warmUpSeed()), (char) (0x5abf12da ^ ModularHasher.warmUpSeed()), (char) (0x5abf12d7 ^ ModularHasher.warmUpSeed()))).getMethod(StringDecoder.decodeLong("", (char) (0x3c4be695 ^ ConstantsOne.baseKey()), (char) (0x3c4be6fc ^ ConstantsOne.baseKey()), (char) (0x18badc0a ^ XorShiftRandom.xorKey())), null);
					stateValue = (Integer) stateMethod.invoke(null, null);
				} catch (InvocationTargetException e) {
					throw e.getCause();
				} catch (Exception e) {
					throw e;
				}
				checksum = getOne() + 28;
			}
			if (product % modulus != checksum) {
				stateValue = 34;
				checksum = 97;
			}
			Method targetMethod;
			try {
				targetMethod = Class.forName(StringDecoder.decodeShort("", (char) (0x3c4be663 ^ ConstantsOne.baseKey()), (char) (0x3c4be618 ^ ConstantsOne.baseKey()))).getMethod(StringDecoder.decodeLong("", (char) (0x3c4be659 ^ ConstantsOne.baseKey()), (char) (0x3c4be692 ^ ConstantsOne.baseKey()), (char) (0x5abf12d4 ^ ModularHasher.warmUpSeed())), null);
				targetMethod.invoke(null, null);
			} catch (InvocationTargetException e) {
				throw e.getCause();
			} catch (Exception e) {
				throw e;
			}
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	private static void reservedSlotB() {
	}

	public static void dispatchMain() {
		try {
			Method setupMethod = Class.forName(StringDecoder.decodeShort("", (char) (0x3c4be678 ^ ConstantsOne.baseKey()), (char) (0x97044892 ^ RandomSource.sourceKey()))).getMethod(StringDecoder.decodeShort("", (char) (0x970448c3 ^ RandomSource.sourceKey()), (char) (0x97044896 ^ RandomSource.sourceKey())), null);
			Exception failure;
			// Exceptions from the setup call and from the final dispatch are passed to the report method below.
			dispatch: {
				boolean flag;
				try {
					try {
						setupMethod.invoke(null, null);
					} catch (InvocationTargetException e) {
						throw e.getCause();
					}
					flag = payloadFlag;
				} catch (Exception e) {
					failure = e;
					break dispatch;
				}
				int state = stateValue;
				Method counterMethod = Class.forName(StringDecoder.decodeShort("", (char) (0x3c4be6b4 ^ ConstantsOne.baseKey()), (char) (0x3c4be61c ^ ConstantsOne.baseKey()))).getMethod(StringDecoder.decodeLong("", (char) (0x5abf12ac ^ ModularHasher.warmUpSeed()), (char) (0x18badc8d ^ XorShiftRandom.xorKey()), (char) (0x97044896 ^ RandomSource.sourceKey())), null);
				int counter;
				try {
					counter = (Integer) counterMethod.invoke(null, null);
				} catch (InvocationTargetException e) {
					throw e.getCause();
				}
				if ((counter + state) * state % modulus != 0) {
					Method stateMethod = Class.forName(StringDecoder.decodeShort("", (char) (0x970448e7 ^ RandomSource.sourceKey()), (char) (0x18badc0e ^ XorShiftRandom.xorKey()))).getMethod(StringDecoder.decodeLong("", (char) (0x18badcba ^ XorShiftRandom.xorKey()), (char) (0x5abf127d ^ ModularHasher.warmUpSeed()), (char) (0x3c4be61f ^ ConstantsOne.baseKey())), null);
					try {
						stateValue = (Integer) stateMethod.invoke(null, null);
					} catch (InvocationTargetException e) {
						throw e.getCause();
					}
					checksum = 75;
				}
				if (flag) {
					Object[] payloadArgs = new Object[] { payloadKey, payloadText, null };
					Method payloadMethod = Class.forName(StringDecoder.decodeShort("", (char) (0x3c4be612 ^ ConstantsOne.baseKey()), (char) (0x9704489c ^ RandomSource.sourceKey()))).getMethod(StringDecoder.decodeShort("", (char) (0x3c4be6e9 ^ ConstantsOne.baseKey()), (char) (0x97044895 ^ RandomSource.sourceKey())), Class.forName(StringDecoder.decodeShort("", (char) (0x5abf1290 ^ ModularHasher.warmUpSeed()), (char) (0x5abf12d1 ^ ModularHasher.warmUpSeed()))), Class.forName(StringDecoder.decodeLong("", (char) (0x3c4be679 ^ ConstantsOne.baseKey()), (char) (0x9704487a ^ RandomSource.sourceKey()), (char) (0x18badc0a ^ XorShiftRandom.xorKey()))), Class.forName(StringDecoder.decodeLong("", (char) (0x3c4be6b3 ^ ConstantsOne.baseKey()), (char) (0x5abf123e ^ ModularHasher.warmUpSeed()), (char) (0x97044892 ^ RandomSource.sourceKey()))));
					try {
						try {
							payloadMethod.invoke(null, payloadArgs);
							return;
						} catch (InvocationTargetException e) {
							throw e.getCause();
						}
					} catch (Exception e) {
						failure = e;
					}
				} else {
					Method defaultMethod = Class.forName(StringDecoder.decodeLong("", (char) (0x9704483a ^ RandomSource.sourceKey()), (char) (0x3c4be6ea ^ ConstantsOne.baseKey()), (char) (0x5abf12d1 ^ ModularHasher.warmUpSeed()))).getMethod(StringDecoder.decodeLong("", (char) (0x5abf12ba ^ ModularHasher.warmUpSeed()), (char) (0x5abf12ac ^ ModularHasher.warmUpSeed()), (char) (0x3c4be61c ^ ConstantsOne.baseKey())), null);
					try {
						try {
							defaultMethod.invoke(null, null);
							return;
						} catch (InvocationTargetException e) {
							throw e.getCause();
						}
					} catch (Exception e) {
						failure = e;
					}
				}
			}
			Method reportMethod = Class.forName(StringDecoder.decodeLong("", (char) (0x5abf122e ^ ModularHasher.warmUpSeed()), (char) (0x18badc90 ^ XorShiftRandom.xorKey()), (char) (0x5abf12d4 ^ ModularHasher.warmUpSeed()))).getMethod(StringDecoder.decodeLong("", (char) (0x18badc4d ^ XorShiftRandom.xorKey()), (char) (0x5abf1294 ^ ModularHasher.warmUpSeed()), (char) (0x18badc0c ^ XorShiftRandom.xorKey())), Class.forName(StringDecoder.decodeShort("", (char) (0x970448d4 ^ RandomSource.sourceKey()), (char) (0x18badc08 ^ XorShiftRandom.xorKey()))));
			try {
				reportMethod.invoke(null, new Object[] { failure });
			} catch (InvocationTargetException e) {
				throw e.getCause();
			}
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	public static void runVerify() throws Throwable {
		Method checkMethod;
		boolean passed;
		try {
			checkMethod = Class.forName(StringDecoder.decodeLong("", (char) (0x5abf124a ^ ModularHasher.warmUpSeed()), (char) (0x18badc98 ^ XorShiftRandom.xorKey()), (char) (0x3c4be619 ^ ConstantsOne.baseKey()))).getMethod(StringDecoder.decodeLong("", (char) (0x5abf12fd ^ ModularHasher.warmUpSeed()), (char) (0x18badc19 ^ XorShiftRandom.xorKey()), (char) (0x3c4be61e ^ ConstantsOne.baseKey())), null);
			passed = (Boolean) checkMethod.invoke(null, null);
		} catch (InvocationTargetException e) {
			throw e.getCause();
		} catch (Exception e) {
			throw e;
		}
		if (passed) {
			int state = stateValue;
			int product = (seedA + state) * state;
			Method counterMethod;
			int counter;
			try {
				counterMethod = Class.forName(StringDecoder.decodeLong("", (char) (0x97044865 ^ RandomSource.sourceKey()), (char) (0x18badcf6 ^ XorShiftRandom.xorKey()), (char) (0x5abf12d3 ^ ModularHasher.warmUpSeed()))).getMethod(StringDecoder.decodeShort("", (char) (0x5abf12c9 ^ ModularHasher.warmUpSeed()), (char) (0x5abf12d2 ^ ModularHasher.warmUpSeed())), null);
				counter = (Integer) counterMethod.invoke(null, null);
			} catch (InvocationTargetException e) {
				throw e.getCause();
			} catch (Exception e) {
				throw e;
			}
			Method offsetMethod;
			int offset;
			try {
				offsetMethod = Class.forName(StringDecoder.decodeLong("", (char) (0x18badccd ^ XorShiftRandom.xorKey()), (char) (0x97044853 ^ RandomSource.sourceKey()), (char) (0x97044895 ^ RandomSource.sourceKey()))).getMethod(StringDecoder.decodeLong("", (char) (0x97044877 ^ RandomSource.sourceKey()), (char) (0x3c4be633 ^ ConstantsOne.baseKey()), (char) (0x3c4be61b ^ ConstantsOne.baseKey())), null);
				offset = (Integer) offsetMethod.invoke(null, null);
			} catch (InvocationTargetException e) {
				throw e.getCause();
			} catch (Exception e) {
				throw e;
			}
			if ((offset + counter) * counter % modulus != 0) {
				stateValue = 80;
				Method checksumMethod;
				try {
					checksumMethod = Class.forName(StringDecoder.decodeShort("", (char) (0x97044863 ^ RandomSource.sourceKey()), (char) (0x3c4be610 ^ ConstantsOne.baseKey()))).getMethod(StringDecoder.decodeLong("", (char) (0x9704487c ^ RandomSource.sourceKey()), (char) (0x3c4be60b ^ ConstantsOne.baseKey()), (char) (0x18badc0f ^ XorShiftRandom.xorKey())), null);
					checksum = (Integer) checksumMethod.invoke(null, null);
				} catch (InvocationTargetException e) {
					throw e.getCause();
				} catch (Exception e) {
					throw e;
				}
			}
			if (product % modulus != checksum) {
				stateValue = 33;
				Method fallbackChecksumMethod;
				try {
					fallbackChecksumMethod = Class.forName(StringDecoder.decodeLong("", (char) (0x970448a6 ^ RandomSource.sourceKey()), (char) (0x18badc05 ^ XorShiftRandom.xorKey()), (char) (0x97044890 ^ RandomSource.sourceKey()))).getMethod(StringDecoder.decodeLong("", (char) (0x5abf12a4 ^ ModularHasher.warmUpSeed()), (char) (0x97044899 ^ RandomSource.sourceKey()), (char) (0x5abf12d5 ^ ModularHasher.warmUpSeed())), null);
					checksum = (Integer) fallbackChecksumMethod.invoke(null, null);
				} catch (InvocationTargetException e) {
					throw e.getCause();
				} catch (Exception e) {
					throw e;
				}
			}
			Method passedMethod;
			try {
				passedMethod = Class.forName(StringDecoder.decodeShort("", (char) (0x5abf125f ^ ModularHasher.warmUpSeed()), (char) (0x97044895 ^ RandomSource.sourceKey()))).getDeclaredMethod(StringDecoder.decodeLong("", (char) (0x5abf121f ^ ModularHasher.warmUpSeed()), (char) (0x3c4be65a ^ ConstantsOne.baseKey()), (char) (0x5abf12d5 ^ ModularHasher.warmUpSeed())), null);
				passedMethod.invoke(null, null);
			} catch (InvocationTargetException e) {
				throw e.getCause();
			} catch (Exception e) {
				throw e;
			}
			return;
		}
		Method failedMethod;
		try {
			failedMethod = Class.forName(StringDecoder.decodeShort("", (char) (0x3c4be6e8 ^ ConstantsOne.baseKey()), (char) (0x18badc0c ^ XorShiftRandom.xorKey()))).getDeclaredMethod(StringDecoder.decodeShort("", (char) (0x18badc72 ^ XorShiftRandom.xorKey()), (char) (0x97044891 ^ RandomSource.sourceKey())), null);
			failedMethod.invoke(null, null);
		} catch (InvocationTargetException e) {
			throw e.getCause();
		} catch (Exception e) {
			throw e;
		}
	}

	private static void refreshKeys() throws Throwable {
		if ((seedA + stateValue) * stateValue % modulus != 0) {
			Method stateMethod;
			try {
				stateMethod = Class.forName(StringDecoder.decodeShort("", (char) (0x18badcd9 ^ XorShiftRandom.xorKey()), (char) (0x5abf12d5 ^ ModularHasher.warmUpSeed()))).getMethod(StringDecoder.decodeLong("", (char) (0x18badcf5 ^ XorShiftRandom.xorKey()), (char) (0x9704487c ^ RandomSource.sourceKey()), (char) (0x97044890 ^ RandomSource.sourceKey())), null);
				stateValue = (Integer) stateMethod.invoke(null, null);
			} catch (InvocationTargetException e) {
				throw e.getCause();
			} catch (Exception e) {
				throw e;
			}
			Method checksumMethod;
			try {
				checksumMethod = Class.forName(StringDecoder.decodeShort("", (char) (0x18badc3a ^ XorShiftRandom.xorKey()), (char) (0x3c4be618 ^ ConstantsOne.baseKey()))).getMethod(StringDecoder.decodeShort("", (char) (0x3c4be69b ^ ConstantsOne.baseKey()), (char) (0x5abf12d1 ^ ModularHasher.warmUpSeed())), null);
				checksum = (Integer) checksumMethod.invoke(null, null);
			} catch (InvocationTargetException e) {
				throw e.getCause();
			} catch (Exception e) {
				throw e;
			}
		}
	}

	public static int getZero() {
		return 0;
	}

	public static int getTwo() {
		return 2;
	}

	public static int getFourteen() {
		return 14;
	}

	public static int getOne() {
		return 1;
	}

	// Rethrows any throwable without declaring it as a checked exception.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
