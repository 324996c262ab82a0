package com.bririren.ap;

public class GetManyRecKey {
}
