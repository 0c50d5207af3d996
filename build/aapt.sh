#!/bin/bash
# Unpacks each AAR (classes into target/classes) and runs Debian's aapt over the app's and the
# libraries' resources, making R for the app, its modules and every library package.
set -e
res=(); pk=(com.ixvera.lib.tiktok com.ixvera.share com.tencent.qcloud.tim.uikit)
for a in target/aar/*.aar; do
  n=${a%.aar}; mkdir -p "$n"; unzip -qo "$a" -d "$n"
  [ -f "$n/classes.jar" ] && unzip -qo "$n/classes.jar" -d target/classes
  if [ -d "$n/res" ]; then
    # aapt1 reads no aapt2-only <id name=".."/> tags
    grep -rlE '<id name="[^"]+"\s*/>' "$n/res" | xargs -r sed -i -E 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g'
    res+=(-S "$n/res")
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$n/AndroidManifest.xml" | head -1); pk+=("$p")
  fi
done
mkdir -p target/generated-sources/r
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  --extra-packages "$(IFS=:; echo "${pk[*]}")" -I /usr/share/android-framework-res/framework-res.apk \
  -J target/generated-sources/r -F target/resources.ap_
# aapt refuses the non-ASCII name of the PK font asset; the assets go into the resource APK by jar
[ -d src/main/assets ] && (cd src/main && jar uf ../../target/resources.ap_ assets)
