/*
 * Maps this module's layout resource ids and root-view tags to data-binding classes for the
 * androidx data-binding runtime. A layout id is first turned into a local number from 1 to 34
 * through a sparse table. The single-view getDataBinder then switches on that number, checks that
 * the root view's tag is the expected "layout/<name>_0" string, and constructs the matching
 * binding class. getLayoutId goes the other way, from a tag string back to a layout resource id,
 * and convertBrIdToString names binding variable ids. The two nested holder classes leave the tag
 * table and the variable-name table unbuilt until first accessed, and collectDependencies adds one
 * more mapper, from androidx.databinding.library.baseAdapters, for the runtime to ask as well.
 */
package com.fensazo.dubtts;

import binding.ActivityVoiceDetailBindingImpl;
import binding.ActivityLocalMusicBindingImpl;
import binding.ActivityMainBindingImpl;
import binding.ActivityOpenvipBindingImpl;
import binding.ActivityMusiclistBindingImpl;
import binding.FragmentSampleBindingImpl;
import binding.FragmentOnlinemusicBindingImpl;
import binding.DialogExportBindingImpl;
import binding.ActivitySplashBindingImpl;
import binding.FragmentProductBindingImpl;
import binding.FragmentSampleOneBindingImpl;
import binding.ItemSpeedBindingImpl;
import binding.ItemDubbingTabBindingImpl;
import binding.FragmentSampleTwoBindingImpl;
import binding.PpwSpeechBindingImpl;
import binding.FragmentTextSampleBindingImpl;
import binding.ActivityDubbingListBindingImpl;
import binding.ActivityAboutUsBindingImpl;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fensazo.dubtts.databinding.ActivityEditBindingImpl;
import com.fensazo.dubtts.databinding.ActivityLoginBindingImpl;
import com.fensazo.dubtts.databinding.ActivityRegisterBindingImpl;
import com.fensazo.dubtts.databinding.ActivitySettingBindingImpl;
import com.fensazo.dubtts.databinding.ActivityTextSampleBindingImpl;
import com.fensazo.dubtts.databinding.FragmentHomeBindingImpl;
import com.fensazo.dubtts.databinding.FragmentMyBindingImpl;
import com.fensazo.dubtts.databinding.ItemDubbingListBindingImpl;
import com.fensazo.dubtts.databinding.ItemLocalmusicListBindingImpl;
import com.fensazo.dubtts.databinding.ItemProductListBindingImpl;
import com.fensazo.dubtts.databinding.ItemSampleListOneBindingImpl;
import com.fensazo.dubtts.databinding.ItemSampleListTwoBindingImpl;
import com.fensazo.dubtts.databinding.ItemTextExampleListBindingImpl;
import com.fensazo.dubtts.databinding.ItemVipBindingImpl;
import com.fensazo.dubtts.databinding.PublicTitle2BindingImpl;
import com.fensazo.dubtts.databinding.PublicTitleBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: the shown methods only read static tables after their static
 * initializers run, so one instance can serve any number of lookups.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local layout numbers start at 1 and run without gaps to 34 because SparseIntArray.get returns
   * 0 for a missing key, so 0 must stay free to mean "not one of these layouts". A new layout
   * needs the next free number, a put in the static block, a switch case and a tag entry in
   * InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYABOUTUS = 1;

  private static final int LAYOUT_ACTIVITYDUBBINGLIST = 2;

  private static final int LAYOUT_ACTIVITYEDIT = 3;

  private static final int LAYOUT_ACTIVITYLOCALMUSIC = 4;

  private static final int LAYOUT_ACTIVITYLOGIN = 5;

  private static final int LAYOUT_ACTIVITYMAIN = 6;

  private static final int LAYOUT_ACTIVITYMUSICLIST = 7;

  private static final int LAYOUT_ACTIVITYOPENVIP = 8;

  private static final int LAYOUT_ACTIVITYREGISTER = 9;

  private static final int LAYOUT_ACTIVITYSETTING = 10;

  private static final int LAYOUT_ACTIVITYSPLASH = 11;

  private static final int LAYOUT_ACTIVITYTEXTSAMPLE = 12;

  private static final int LAYOUT_ACTIVITYVOICEDETAIL = 13;

  private static final int LAYOUT_DIALOGEXPORT = 14;

  private static final int LAYOUT_FRAGMENTHOME = 15;

  private static final int LAYOUT_FRAGMENTMY = 16;

  private static final int LAYOUT_FRAGMENTONLINEMUSIC = 17;

  private static final int LAYOUT_FRAGMENTPRODUCT = 18;

  private static final int LAYOUT_FRAGMENTSAMPLE = 19;

  private static final int LAYOUT_FRAGMENTSAMPLEONE = 20;

  private static final int LAYOUT_FRAGMENTSAMPLETWO = 21;

  private static final int LAYOUT_FRAGMENTTEXTSAMPLE = 22;

  private static final int LAYOUT_ITEMDUBBINGLIST = 23;

  private static final int LAYOUT_ITEMDUBBINGTAB = 24;

  private static final int LAYOUT_ITEMLOCALMUSICLIST = 25;

  private static final int LAYOUT_ITEMPRODUCTLIST = 26;

  private static final int LAYOUT_ITEMSAMPLELISTONE = 27;

  private static final int LAYOUT_ITEMSAMPLELISTTWO = 28;

  private static final int LAYOUT_ITEMSPEED = 29;

  private static final int LAYOUT_ITEMTEXTEXAMPLELIST = 30;

  private static final int LAYOUT_ITEMVIP = 31;

  private static final int LAYOUT_PPWSPEECH = 32;

  private static final int LAYOUT_PUBLICTITLE = 33;

  /**
   * The highest number, 34, equals the layout count and the initial capacity given to both layout
   * tables, so neither table has to grow while its static block fills it.
   */
  private static final int LAYOUT_PUBLICTITLE2 = 34;

  /**
   * Keyed by R.layout resource id and valued by the local number, so the switch in getDataBinder
   * can branch on the fixed constants above instead of on resource ids.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(34);

  static {
    // Each put pairs one layout resource with its constant. With capacity 34 and 34 puts, the
    // array never has to grow during this block.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fensazo.dubtts.R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fensazo.dubtts.R.layout.activity_dubbing_list, LAYOUT_ACTIVITYDUBBINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fensazo.dubtts.R.layout.activity_edit, LAYOUT_ACTIVITYEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fensazo.dubtts.R.layout.activity_local_music, LAYOUT_ACTIVITYLOCALMUSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fensazo.dubtts.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fensazo.dubtts.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fensazo.dubtts.R.layout.activity_musiclist, LAYOUT_ACTIVITYMUSICLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fensazo.dubtts.R.layout.activity_openvip, LAYOUT_ACTIVITYOPENVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fensazo.dubtts.R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fensazo.dubtts.R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fensazo.dubtts.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fensazo.dubtts.R.layout.activity_text_sample, LAYOUT_ACTIVITYTEXTSAMPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fensazo.dubtts.R.layout.activity_voice_detail, LAYOUT_ACTIVITYVOICEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fensazo.dubtts.R.layout.dialog_export, LAYOUT_DIALOGEXPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fensazo.dubtts.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fensazo.dubtts.R.layout.fragment_my, LAYOUT_FRAGMENTMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fensazo.dubtts.R.layout.fragment_onlinemusic, LAYOUT_FRAGMENTONLINEMUSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fensazo.dubtts.R.layout.fragment_product, LAYOUT_FRAGMENTPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fensazo.dubtts.R.layout.fragment_sample, LAYOUT_FRAGMENTSAMPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fensazo.dubtts.R.layout.fragment_sample_one, LAYOUT_FRAGMENTSAMPLEONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fensazo.dubtts.R.layout.fragment_sample_two, LAYOUT_FRAGMENTSAMPLETWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fensazo.dubtts.R.layout.fragment_text_sample, LAYOUT_FRAGMENTTEXTSAMPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fensazo.dubtts.R.layout.item_dubbing_list, LAYOUT_ITEMDUBBINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fensazo.dubtts.R.layout.item_dubbing_tab, LAYOUT_ITEMDUBBINGTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fensazo.dubtts.R.layout.item_localmusic_list, LAYOUT_ITEMLOCALMUSICLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fensazo.dubtts.R.layout.item_product_list, LAYOUT_ITEMPRODUCTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fensazo.dubtts.R.layout.item_sample_list_one, LAYOUT_ITEMSAMPLELISTONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fensazo.dubtts.R.layout.item_sample_list_two, LAYOUT_ITEMSAMPLELISTTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fensazo.dubtts.R.layout.item_speed, LAYOUT_ITEMSPEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fensazo.dubtts.R.layout.item_text_example_list, LAYOUT_ITEMTEXTEXAMPLELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fensazo.dubtts.R.layout.item_vip, LAYOUT_ITEMVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fensazo.dubtts.R.layout.ppw_speech, LAYOUT_PPWSPEECH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fensazo.dubtts.R.layout.public_title, LAYOUT_PUBLICTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fensazo.dubtts.R.layout.public_title_2, LAYOUT_PUBLICTITLE2);
  }

  /**
   * Lists the other mappers the runtime should also ask. Here that is only the base adapters
   * mapper, so layouts and variable ids it handles are not repeated in this class.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single dependency added on the next line.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new mapper instance is created on each call, so the returned list shares nothing with
    // earlier calls.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for one inflated layout root. It returns null when layoutId is not one of
   * the 34 layouts in INTERNAL_LAYOUT_ID_LOOKUP; the exceptions below are thrown only for layouts
   * this class does know.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId yields the SparseIntArray default of 0. For example, R.layout.item_vip
    // gives 31 and reaches the LAYOUT_ITEMVIP case, while a layout from another module gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A positive value means one of the 34 layouts handled in the switch; 0 skips straight to the
    // null at the end.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here. A view with no tag that is
      // passed with a foreign layout id therefore still gets null rather than an exception.
      final Object tag = view.getTag();
      // For a known layout, a missing tag fails at once with RuntimeException, since every case
      // below compares the tag against a string.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every constant from 1 to 34 has a case, and each case either returns a new binding or
      // throws IllegalArgumentException. A positive localizedLayoutId therefore never reaches the
      // null below.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUTUS: {
          // equals is called on the literal, so a tag that is not a String, or a String for
          // another layout such as "layout/activity_edit_0", fails this test and reaches the
          // throw.
          if ("layout/activity_about_us_0".equals(tag)) {
            // The binding is built over the given view with the caller's component. Each call
            // creates a new instance; nothing is cached here.
            return new ActivityAboutUsBindingImpl(component, view);
          }
          // The message names the expected layout and echoes the tag actually found. This is how a
          // layout id that does not match the inflated root shows up.
          throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDUBBINGLIST: {
          if ("layout/activity_dubbing_list_0".equals(tag)) {
            return new ActivityDubbingListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dubbing_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDIT: {
          if ("layout/activity_edit_0".equals(tag)) {
            return new ActivityEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOCALMUSIC: {
          if ("layout/activity_local_music_0".equals(tag)) {
            return new ActivityLocalMusicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_local_music is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMUSICLIST: {
          if ("layout/activity_musiclist_0".equals(tag)) {
            return new ActivityMusiclistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_musiclist is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOPENVIP: {
          if ("layout/activity_openvip_0".equals(tag)) {
            return new ActivityOpenvipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_openvip is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTER: {
          if ("layout/activity_register_0".equals(tag)) {
            return new ActivityRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEXTSAMPLE: {
          if ("layout/activity_text_sample_0".equals(tag)) {
            return new ActivityTextSampleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_text_sample is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVOICEDETAIL: {
          if ("layout/activity_voice_detail_0".equals(tag)) {
            return new ActivityVoiceDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_voice_detail is invalid. Received: " + tag);
        }
        // Dialog, fragment and item layouts use the same check-then-construct pattern; only the
        // tag literal, the message and the binding class change from case to case.
        case  LAYOUT_DIALOGEXPORT: {
          if ("layout/dialog_export_0".equals(tag)) {
            return new DialogExportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_export is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMY: {
          if ("layout/fragment_my_0".equals(tag)) {
            return new FragmentMyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONLINEMUSIC: {
          if ("layout/fragment_onlinemusic_0".equals(tag)) {
            return new FragmentOnlinemusicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_onlinemusic is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRODUCT: {
          if ("layout/fragment_product_0".equals(tag)) {
            return new FragmentProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_product is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSAMPLE: {
          if ("layout/fragment_sample_0".equals(tag)) {
            return new FragmentSampleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sample is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSAMPLEONE: {
          if ("layout/fragment_sample_one_0".equals(tag)) {
            return new FragmentSampleOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sample_one is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSAMPLETWO: {
          if ("layout/fragment_sample_two_0".equals(tag)) {
            return new FragmentSampleTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sample_two is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTEXTSAMPLE: {
          if ("layout/fragment_text_sample_0".equals(tag)) {
            return new FragmentTextSampleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_text_sample is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDUBBINGLIST: {
          if ("layout/item_dubbing_list_0".equals(tag)) {
            return new ItemDubbingListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dubbing_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDUBBINGTAB: {
          if ("layout/item_dubbing_tab_0".equals(tag)) {
            return new ItemDubbingTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dubbing_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLOCALMUSICLIST: {
          if ("layout/item_localmusic_list_0".equals(tag)) {
            return new ItemLocalmusicListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_localmusic_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRODUCTLIST: {
          if ("layout/item_product_list_0".equals(tag)) {
            return new ItemProductListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_product_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSAMPLELISTONE: {
          if ("layout/item_sample_list_one_0".equals(tag)) {
            return new ItemSampleListOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sample_list_one is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSAMPLELISTTWO: {
          if ("layout/item_sample_list_two_0".equals(tag)) {
            return new ItemSampleListTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sample_list_two is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSPEED: {
          if ("layout/item_speed_0".equals(tag)) {
            return new ItemSpeedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_speed is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEXTEXAMPLELIST: {
          if ("layout/item_text_example_list_0".equals(tag)) {
            return new ItemTextExampleListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_text_example_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIP: {
          if ("layout/item_vip_0".equals(tag)) {
            return new ItemVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_PPWSPEECH: {
          if ("layout/ppw_speech_0".equals(tag)) {
            return new PpwSpeechBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ppw_speech is invalid. Received: " + tag);
        }
        case  LAYOUT_PUBLICTITLE: {
          if ("layout/public_title_0".equals(tag)) {
            return new PublicTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for public_title is invalid. Received: " + tag);
        }
        // The literal is the resource name public_title_2 followed by "_0", the same key
        // InnerLayoutIdLookup stores for R.layout.public_title_2.
        case  LAYOUT_PUBLICTITLE2: {
          if ("layout/public_title_2_0".equals(tag)) {
            return new PublicTitle2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for public_title_2 is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is missing from INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * Multi-root variant. It looks up the layout and checks the first view's tag the same way as the
   * single-view method, but has no cases that construct a binding, so every path that does not
   * throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, so views[0] below is only read when at
    // least one element exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same table and the same 0-for-missing rule as the single-view method.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the remaining views are not inspected. A null tag there
      // throws for a known layout.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Both a foreign layout id and a known one whose first view has a tag end here.
    return null;
  }

  /**
   * Turns a root tag string back into its layout resource id, using the same "layout/<name>_0"
   * strings that the single-view getDataBinder expects.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before InnerLayoutIdLookup is touched, so that class's static setup is
    // not triggered by it.
    if (tag == null) {
      return 0;
    }
    // The first non-null call loads InnerLayoutIdLookup and fills its map. For example,
    // "layout/item_vip_0" gives R.layout.item_vip, while "layout/item_vip" without the suffix
    // gives null here.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing tag becomes 0, the same "not found" value the layout table uses. Any found Integer
    // is unboxed to int.
    return tmpVal == null ? 0 : tmpVal;
  }

  /** Names a binding variable id from InnerBrLookup; an unknown id gives null. */
  @Override
  public String convertBrIdToString(int localId) {
    // Only ids 0 through 7 are present. For example, 2 gives "listener", and 8 is already an
    // unknown id.
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Holder class for the tag-to-layout map. The JVM initializes it on first use of sKeys, which in
   * the shown code happens only in getLayoutId with a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * An initial capacity of 34 makes HashMap size its table to 64, with a resize threshold of 48
     * at the default load factor. The 34 puts below therefore never rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(34);

    static {
      // Each key is the exact tag literal tested in getDataBinder, mapped to the resource id that
      // INTERNAL_LAYOUT_ID_LOOKUP uses as its key. A tag therefore leads to a resource id and then
      // to a local number for all 34 layouts.
      sKeys.put("layout/activity_about_us_0", com.fensazo.dubtts.R.layout.activity_about_us);
      sKeys.put("layout/activity_dubbing_list_0", com.fensazo.dubtts.R.layout.activity_dubbing_list);
      sKeys.put("layout/activity_edit_0", com.fensazo.dubtts.R.layout.activity_edit);
      sKeys.put("layout/activity_local_music_0", com.fensazo.dubtts.R.layout.activity_local_music);
      sKeys.put("layout/activity_login_0", com.fensazo.dubtts.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", com.fensazo.dubtts.R.layout.activity_main);
      sKeys.put("layout/activity_musiclist_0", com.fensazo.dubtts.R.layout.activity_musiclist);
      sKeys.put("layout/activity_openvip_0", com.fensazo.dubtts.R.layout.activity_openvip);
      sKeys.put("layout/activity_register_0", com.fensazo.dubtts.R.layout.activity_register);
      sKeys.put("layout/activity_setting_0", com.fensazo.dubtts.R.layout.activity_setting);
      sKeys.put("layout/activity_splash_0", com.fensazo.dubtts.R.layout.activity_splash);
      sKeys.put("layout/activity_text_sample_0", com.fensazo.dubtts.R.layout.activity_text_sample);
      sKeys.put("layout/activity_voice_detail_0", com.fensazo.dubtts.R.layout.activity_voice_detail);
      sKeys.put("layout/dialog_export_0", com.fensazo.dubtts.R.layout.dialog_export);
      sKeys.put("layout/fragment_home_0", com.fensazo.dubtts.R.layout.fragment_home);
      sKeys.put("layout/fragment_my_0", com.fensazo.dubtts.R.layout.fragment_my);
      sKeys.put("layout/fragment_onlinemusic_0", com.fensazo.dubtts.R.layout.fragment_onlinemusic);
      sKeys.put("layout/fragment_product_0", com.fensazo.dubtts.R.layout.fragment_product);
      sKeys.put("layout/fragment_sample_0", com.fensazo.dubtts.R.layout.fragment_sample);
      sKeys.put("layout/fragment_sample_one_0", com.fensazo.dubtts.R.layout.fragment_sample_one);
      sKeys.put("layout/fragment_sample_two_0", com.fensazo.dubtts.R.layout.fragment_sample_two);
      sKeys.put("layout/fragment_text_sample_0", com.fensazo.dubtts.R.layout.fragment_text_sample);
      sKeys.put("layout/item_dubbing_list_0", com.fensazo.dubtts.R.layout.item_dubbing_list);
      sKeys.put("layout/item_dubbing_tab_0", com.fensazo.dubtts.R.layout.item_dubbing_tab);
      sKeys.put("layout/item_localmusic_list_0", com.fensazo.dubtts.R.layout.item_localmusic_list);
      sKeys.put("layout/item_product_list_0", com.fensazo.dubtts.R.layout.item_product_list);
      sKeys.put("layout/item_sample_list_one_0", com.fensazo.dubtts.R.layout.item_sample_list_one);
      sKeys.put("layout/item_sample_list_two_0", com.fensazo.dubtts.R.layout.item_sample_list_two);
      sKeys.put("layout/item_speed_0", com.fensazo.dubtts.R.layout.item_speed);
      sKeys.put("layout/item_text_example_list_0", com.fensazo.dubtts.R.layout.item_text_example_list);
      sKeys.put("layout/item_vip_0", com.fensazo.dubtts.R.layout.item_vip);
      sKeys.put("layout/ppw_speech_0", com.fensazo.dubtts.R.layout.ppw_speech);
      sKeys.put("layout/public_title_0", com.fensazo.dubtts.R.layout.public_title);
      // A layout accepted by getDataBinder also needs an entry here; without one, getLayoutId
      // returns 0 for its tag.
      sKeys.put("layout/public_title_2_0", com.fensazo.dubtts.R.layout.public_title_2);
    }
  }

  /**
   * Holder for binding variable names keyed by integer variable id. It is loaded on the first
   * convertBrIdToString call.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 8 covers the eight ids put below, so the array does not grow while it is filled.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(8);

    static {
      // Id 0 holds "_all", and ids 1 to 7 hold the remaining names in alphabetical order, from
      // "bean" through "view".
      sKeys.put(0, "_all");
      sKeys.put(1, "bean");
      sKeys.put(2, "listener");
      sKeys.put(3, "listener_title");
      sKeys.put(4, "model");
      sKeys.put(5, "mpdel");
      sKeys.put(6, "str");
      sKeys.put(7, "view");
    }
  }
}
