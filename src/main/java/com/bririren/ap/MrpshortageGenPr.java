package com.bririren.ap;

public class MrpshortageGenPr {
}
