package com.bririren.ap;

public class StkqtyPrepare {
}
