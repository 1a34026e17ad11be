/*
 * Inflates the main layout through view binding and ties its bottom navigation bar to the
 * navigation host's controller, so each bar item opens the destination with the same id and the
 * bar's checked item follows navigation.
 */
package com.dravora.wallet;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.ui.NavigationUI;

import com.dravora.wallet.databinding.ActivityMainBinding;

/**
 * Hosts the navigation graph; the bottom bar switches its destinations.
 */
public class MainActivity extends AppCompatActivity {
    ActivityMainBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        NavHostFragment navHostFragment = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.fragmentContainerView);
        NavigationUI.setupWithNavController(binding.btNav, navHostFragment.getNavController());
    }
}
