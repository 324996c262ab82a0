package com.bririren.ap;

public class PushEntitiesStreamResponse {
}
