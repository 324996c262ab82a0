package com.bririren.ap;

public class DocumentLogic {
}
