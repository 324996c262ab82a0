package com.bririren.ap;

public class WoWipClr {
}
