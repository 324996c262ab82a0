package com.bririren.ap;

public class StkqtyPrepareResponse {
}
