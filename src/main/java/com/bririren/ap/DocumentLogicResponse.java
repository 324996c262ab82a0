package com.bririren.ap;

public class DocumentLogicResponse {
}
