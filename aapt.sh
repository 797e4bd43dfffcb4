# Unpacks the AARs Maven copied to target/aars, puts their classes on the class path, and builds R
# and target/resources.ap_ from src/main/res plus every AAR's res with Debian's aapt.
set -e
T=target; rm -rf $T/aar; mkdir -p $T/aar $T/classes $T/generated-sources/r
S=(-S src/main/res); P="com.Lantavel.AmharicvoiceKeyboard"
for f in $T/aars/*.aar; do
  n=$(basename $f .aar); d=$T/aar/$n; mkdir -p $d; unzip -q -o $f -d $d
  [ -f $d/classes.jar ] && unzip -q -o $d/classes.jar -d $T/classes
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml | head -1)
  find $d/res -path '*/values*/*.xml' -exec sed -i -E 's#<id name=("[^"]*")( ?/>|></id>)#<item type="id" name=\1/>#g' {} + 2>/dev/null || true
  if [ -d $d/res ] && [ -n "$(ls -A $d/res)" ]; then S+=(-S $d/res); fi
  [ -f $d/R.txt ] && [ -s $d/R.txt ] && P="$P:$pkg"
done
aapt package -f -m --auto-add-overlay -J $T/generated-sources/r -M src/main/AndroidManifest.xml "${S[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -F $T/resources.ap_ --extra-packages "$P"
