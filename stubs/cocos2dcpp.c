/*
 * Stand-in for cocos2d-x's native library cocos2dcpp, which Slots loads: the build compiles it
 * with gcc so that System.loadLibrary finds a library of that name. It holds no engine code.
 */
