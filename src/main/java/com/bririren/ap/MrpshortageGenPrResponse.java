package com.bririren.ap;

public class MrpshortageGenPrResponse {
}
