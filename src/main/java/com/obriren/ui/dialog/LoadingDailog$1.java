package com.obriren.ui.dialog;
