package com.bririren.ap;

public class GetRecKey {
}
