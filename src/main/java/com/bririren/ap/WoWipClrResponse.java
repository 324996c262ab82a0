package com.bririren.ap;

public class WoWipClrResponse {
}
