package com.bririren.ap;

public class PushEntitiesStream {
}
